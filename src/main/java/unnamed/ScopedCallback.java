/*
 * A deferred listener notification whose action depends on kind: 0 delivers a connection result
 * with the stored Status, 1 delivers a received payload, and any other kind takes a transfer
 * progress update. payload and extra hold differently typed data for each kind, so the constructor
 * arguments must match the kind.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

public final class ScopedCallback extends ListenerEvent {
   public final int kind;
   public final Object payload;
   public final Object extra;

   public ScopedCallback(Object payload, int kind, Object extra) {
      super(22);
      this.kind = kind;
      this.payload = payload;
      this.extra = extra;
   }

   @Override
   public final void notifyListener(Object listener) {
      switch (this.kind) {
         case 0:
            ((ConnectionLifecycleListener)listener).onConnectionResult(((EndpointEvent)this.payload).endpointId, new ResultEnvelope(10, (Status)this.extra));
            break;
         case 1:
            PayloadEvent event = (PayloadEvent)this.payload;
            PayloadListener payloadListener = (PayloadListener)listener;
            String endpointId = event.endpointId;
            PayloadData data = (PayloadData)this.extra;
            NearbyPayloadListener nearbyListener = (NearbyPayloadListener)payloadListener;
            nearbyListener.getClass();
            endpointId.getClass();
            // Type 1 carries raw bytes, delivered as UTF-8 text.
            if (data.type == 1) {
               byte[] bytes = data.bytes;
               // Payloads without bytes, or of any other type, are dropped without notice.
               if (bytes != null) {
                  Function2 onTextReceived = nearbyListener.connections.getOnTextReceived();
                  if (onTextReceived != null) {
                     onTextReceived.invoke(endpointId, new String(bytes, Charsets.UTF_8));
                  }
               }
            }
            break;
         default:
            PayloadListener updateListener = (PayloadListener)listener;
            long payloadId = ((TransferProgress)this.extra).payloadId;
            String endpoint = (String)this.payload;
            ((NearbyPayloadListener)updateListener).getClass();
            endpoint.getClass();
      }
   }
}
