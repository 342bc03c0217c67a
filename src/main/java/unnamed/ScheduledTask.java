package unnamed;

public abstract class ScheduledTask {
   public final String name;
   public final boolean cancelable;

   public ScheduledTask(String name, boolean cancelable) {
      this.name = name;
      this.cancelable = cancelable;
   }

   // Returns the nanoseconds until the next run, or -1 for none.
   public abstract long runOnce();
}
