package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Made without a tracker, it is the tracker of pending completers. Kind 25 is the completion
// listener that takes its completer out of the tracker's map.
public final class TaskBinding implements Runnable {
   public final Map<TaskCompleter, Boolean> pending;
   public final int kind;
   public final TaskCompleter completer;

   public TaskBinding(TaskBinding tracker, int kind, TaskCompleter completer) {
      this.pending = tracker == null ? new ConcurrentHashMap<>() : tracker.pending;
      this.kind = kind;
      this.completer = completer;
   }

   @Override
   public final void run() {
      if (this.kind == 25) {
         this.pending.remove(this.completer);
      }
   }
}
