/*
 * A cancel and finish callback whose action on payload is picked by kind. On cancel, kind 0 does
 * nothing and kind 1 raises an AtomicBoolean flag. Kinds 2 to 5 cancel a pending request, work
 * item or load. Any other kind cancels an active task's handle, but only while the task is active.
 * On finish, only kind 0 acts: it notifies a task group's listener once the group's state is
 * complete.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchTask extends TaskCallback {
   public final int kind;
   public final Object payload;

   public SwitchTask(int kind, Object payload) {
      super();
      this.kind = kind;
      this.payload = payload;
   }

   private final void reset() {
   }

   @Override
   public final void onCancel() {
      switch (this.kind) {
         case 0:
            break;
         case 1:
            ((AtomicBoolean)this.payload).set(true);
            break;
         case 2:
            ((PendingRequest)this.payload).cancel();
            break;
         case 3:
            ((PendingWork)this.payload).cancel();
            break;
         case 4:
            ((PendingLoad)this.payload).cancel();
            break;
         case 5:
            ((PendingWork)this.payload).cancel();
            break;
         default:
            ActiveTask task = (ActiveTask)this.payload;
            if (task.isActive()) {
               task.handle.cancel();
            }
      }
   }

   @Override
   public void onFinish() {
      switch (this.kind) {
         case 0:
            TaskGroup group = (TaskGroup)this.payload;
            if (group.state.isComplete()) {
               group.listener.onComplete();
            }
         default:
      }
   }
}
