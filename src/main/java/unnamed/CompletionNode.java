package unnamed;

// Told when the job it is added to completes.
public abstract class CompletionNode {
   Job job;

   public final Job getJob() {
      return this.job;
   }

   public abstract boolean isOnCancelling();

   public abstract void onComplete(Throwable cause);
}
