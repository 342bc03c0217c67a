/*
 * Signals a broken state by throwing IllegalStateException with the given message.
 */
package unnamed;

public final class RuntimeChecks {
   public static void fail(String message) {
      throw new IllegalStateException(message);
   }
}
