package unnamed;

// The settling side of a call's task.
public final class TaskCompleter {
   public final CallTask task = new CallTask();

   public void setResult(Object result) {
      this.task.complete(result, null);
   }

   public void setFailure(Exception failure) {
      this.task.complete(null, failure);
   }
}
