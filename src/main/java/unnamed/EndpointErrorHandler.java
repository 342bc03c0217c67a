package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Logs a failed call for one endpoint; kind 1 is the automatic accept of a requested connection.
public final class EndpointErrorHandler implements Function1<Throwable, Unit> {
   public final String endpointId;
   public final int kind;

   public EndpointErrorHandler(String endpointId, int kind) {
      this.endpointId = endpointId;
      this.kind = kind;
   }

   @Override
   public final Unit invoke(Throwable error) {
      String call = this.kind == 1 ? "Accept connection" : "Call";
      Log.e("HybridNearbyConnections", call + " failed for " + this.endpointId, error);
      return Unit.INSTANCE;
   }
}
