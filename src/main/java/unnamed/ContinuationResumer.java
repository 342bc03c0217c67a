/*
 * Resumes a suspended caller once the job it waits on completes, taking the outcome from the job's
 * state rather than from the cause argument.
 */
package unnamed;

public final class ContinuationResumer extends CompletionNode {
   public final CancellableResume continuation;

   public ContinuationResumer(CancellableResume continuation) {
      super();
      this.continuation = continuation;
   }

   @Override
   public final boolean isOnCancelling() {
      return false;
   }

   @Override
   public final void onComplete(Throwable cause) {
      // A FailedState resumes with a failure that wraps its cause; any other state is unboxed and
      // resumed as the value.
      Object state = this.getJob().getState();
      if (state instanceof FailedState) {
         this.continuation.resumeWith(ResultBox.createFailure(((FailedState)state).cause));
      } else {
         this.continuation.resumeWith(JobStates.unboxState(state));
      }
   }
}
