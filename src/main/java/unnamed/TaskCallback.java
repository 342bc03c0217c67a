/*
 * A task's callbacks: one for cancellation, one for finishing.
 */
package unnamed;

public abstract class TaskCallback {
   public abstract void onCancel();

   public abstract void onFinish();
}
