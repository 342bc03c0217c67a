package unnamed;

// A job's value that is itself a FailedState is kept in a Box, so it is not read as a failure.
public final class JobStates {
   public static Object boxState(Object value) {
      return value instanceof FailedState ? new Box(value) : value;
   }

   public static Object unboxState(Object state) {
      return state instanceof Box ? ((Box) state).value : state;
   }

   static final class Box {
      final Object value;

      Box(Object value) {
         this.value = value;
      }
   }
}
