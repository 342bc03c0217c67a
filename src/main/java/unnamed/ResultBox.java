package unnamed;

import kotlin.ResultKt;

public final class ResultBox {
   // A failed kotlin.Result, as Continuation.resumeWith takes it.
   public static Object createFailure(Throwable cause) {
      return ResultKt.createFailure(cause);
   }
}
