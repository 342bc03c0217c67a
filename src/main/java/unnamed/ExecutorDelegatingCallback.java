/*
 * A request stage that wraps each pending call in an ExecutorCall carrying the executor, error
 * handler, retry flag and retry policy, then hands it to the next stage.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorDelegatingCallback implements RequestStage {
   public final Executor executor;
   public final ErrorHandler handler;
   public final RequestStage delegate;
   public final RetryPolicy policy;
   public final boolean retryOnError;

   public ExecutorDelegatingCallback(Executor executor, ErrorHandler handler, RequestStage delegate, boolean retryOnError, RetryPolicy policy) {
      super();
      // Executor, handler and policy are null-checked here; delegate is not, so a null delegate
      // fails only at dispatch.
      executor.getClass();
      this.executor = executor;
      handler.getClass();
      this.handler = handler;
      this.delegate = delegate;
      policy.getClass();
      this.policy = policy;
      this.retryOnError = retryOnError;
   }

   @Override
   public final void dispatch(PendingCall call, ResponseSink responseClosure) {
      this.delegate.dispatch(new ExecutorCall(this, call, responseClosure, this.retryOnError, this.policy), responseClosure);
   }
}
