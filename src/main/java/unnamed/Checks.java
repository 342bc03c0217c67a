package unnamed;

public final class Checks {
   public static void failArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static void failUnexpected(String value) {
      throw new IllegalStateException("Unexpected value: " + value);
   }
}
