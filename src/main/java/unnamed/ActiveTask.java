package unnamed;

public final class ActiveTask {
   public final boolean active;
   public final PendingWork handle;

   public ActiveTask(boolean active, PendingWork handle) {
      this.active = active;
      this.handle = handle;
   }

   public final boolean isActive() {
      return this.active;
   }
}
