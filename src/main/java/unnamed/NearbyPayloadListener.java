package unnamed;

import com.margelo.nitro.expo.modules.nearbyconnections.HybridNearbyConnections;

public final class NearbyPayloadListener extends PayloadListener {
   public final HybridNearbyConnections connections;

   public NearbyPayloadListener(HybridNearbyConnections connections) {
      this.connections = connections;
   }
}
