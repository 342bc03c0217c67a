package unnamed;

// Wraps a call: its response or error goes out through the owner's executor, unless it is retried.
public final class ExecutorCall implements PendingCall {
   public final ExecutorDelegatingCallback owner;
   public final PendingCall call;
   public final ResponseSink sink;
   public final boolean retryOnError;
   public final RetryPolicy policy;

   public ExecutorCall(ExecutorDelegatingCallback owner, PendingCall call, ResponseSink sink, boolean retryOnError, RetryPolicy policy) {
      this.owner = owner;
      this.call = call;
      this.sink = sink;
      this.retryOnError = retryOnError;
      this.policy = policy;
   }

   @Override
   public final void onComplete(Object response, Exception error) {
      if (error == null) {
         this.owner.executor.execute(() -> this.sink.onResponse(this.call, response));
      } else if (this.retryOnError && this.policy.shouldRetry(this.call, error)) {
         this.owner.dispatch(this.call, this.sink);
      } else {
         this.owner.executor.execute(() -> this.owner.handler.onError(this.call, error));
      }
   }
}
