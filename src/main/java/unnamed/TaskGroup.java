package unnamed;

// A group whose listener is told once its job is complete.
public final class TaskGroup {
   public final Job state;
   public final Listener listener;

   public TaskGroup(Job state, Listener listener) {
      this.state = state;
      this.listener = listener;
   }

   public interface Listener {
      void onComplete();
   }
}
