/*
 * Relays connection lifecycle events for one HybridNearbyConnections instance. As the log texts
 * show, kind 0 is the advertising side and any other value is the requesting side. Initiation
 * stores the endpoint's name in the shared initiatedPeers map, and the later result callback reads
 * it back to report the connection, so a name only appears when initiation came first. Advertisers
 * pass the invitation to the onInvitationReceived callback, while requesters accept at once.
 * Disconnects are handled the same way for both kinds.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.margelo.nitro.expo.modules.nearbyconnections.HybridNearbyConnections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConnectionCallbacks extends ConnectionLifecycleListener {
   /**
    * 0 selects the advertising behaviour; every other value selects the requesting behaviour.
    */
   public final int kind;
   public final HybridNearbyConnections connections;

   public ConnectionCallbacks(HybridNearbyConnections connections, int kind) {
      super();
      this.kind = kind;
      this.connections = connections;
   }

   @Override
   public final void onConnectionInitiated(String endpointId, ConnectionDetails info) {
      int kind = this.kind;
      HybridNearbyConnections connections = this.connections;
      // getClass() throws NullPointerException for a null endpoint id before any shared state is
      // touched.
      endpointId.getClass();
      switch (kind) {
         case 0: {
            String peerName = info.endpointName;
            peerName.getClass();
            // Stored here so that onConnectionResult can report the peer's name once the
            // connection completes.
            connections.initiatedPeers.put(endpointId, peerName);
            Function2 onInvitationReceived = connections.getOnInvitationReceived();
            if (onInvitationReceived != null) {
               onInvitationReceived.invoke(endpointId, peerName);
            }
            return;
         }
         default: {
            String peerName = info.endpointName;
            peerName.getClass();
            connections.initiatedPeers.put(endpointId, peerName);
            // The requesting side accepts without asking; a failed accept goes to
            // EndpointErrorHandler with the endpoint id instead of surfacing here.
            connections.acceptConnection(endpointId).catch_(new EndpointErrorHandler(endpointId, 1));
            return;
         }
      }
   }

   @Override
   public final void onConnectionResult(String endpointId, ResultEnvelope update) {
      int kind = this.kind;
      // Reported name when initiatedPeers has no entry for the endpoint, for example a result that
      // arrives without a prior initiation.
      String peerName = "";
      HybridNearbyConnections connections = this.connections;
      endpointId.getClass();
      switch (kind) {
         case 0: {
            // The envelope's payload is cast to Status; when status.a() returns false, only an
            // error is logged and onConnected is not called.
            Status status = (Status) update.payload;
            if (!status.a()) {
               Log.e("HybridNearbyConnections", "Advertise connection failed for " + endpointId + ": " + status);
            } else {
               String storedName = (String) connections.initiatedPeers.get(endpointId);
               if (storedName != null) {
                  peerName = storedName;
               }
               Function2 onConnected = connections.getOnConnected();
               if (onConnected != null) {
                  onConnected.invoke(endpointId, peerName);
               }
            }
            return;
         }
         default: {
            Status status = (Status) update.payload;
            if (!status.a()) {
               Log.e("HybridNearbyConnections", "Request connection failed for " + endpointId + ": " + status);
            } else {
               String storedName = (String) connections.initiatedPeers.get(endpointId);
               if (storedName != null) {
                  peerName = storedName;
               }
               Function2 onConnected = connections.getOnConnected();
               if (onConnected != null) {
                  onConnected.invoke(endpointId, peerName);
               }
            }
            return;
         }
      }
   }

   @Override
   public final void onDisconnected(String endpointId) {
      int kind = this.kind;
      HybridNearbyConnections connections = this.connections;
      endpointId.getClass();
      switch (kind) {
         case 0: {
            // Both kinds forward only the endpoint id, and the optional callback is skipped when
            // unset.
            Function1 onDisconnected = connections.getOnDisconnected();
            if (onDisconnected != null) {
               onDisconnected.invoke(endpointId);
            }
            return;
         }
         default: {
            Function1 onDisconnected = connections.getOnDisconnected();
            if (onDisconnected != null) {
               onDisconnected.invoke(endpointId);
            }
            return;
         }
      }
   }
}
