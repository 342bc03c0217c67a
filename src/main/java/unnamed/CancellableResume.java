package unnamed;

import kotlin.coroutines.Continuation;

// Resumes a suspended coroutine.
public final class CancellableResume {
   public final Continuation<Object> continuation;

   public CancellableResume(Continuation<Object> continuation) {
      this.continuation = continuation;
   }

   public final void resumeWith(Object result) {
      this.continuation.resumeWith(result);
   }
}
