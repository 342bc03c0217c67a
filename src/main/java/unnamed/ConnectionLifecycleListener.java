package unnamed;

// Told by the Nearby service about each connection with a remote endpoint.
public abstract class ConnectionLifecycleListener {
   public abstract void onConnectionInitiated(String endpointId, ConnectionDetails info);

   public abstract void onConnectionResult(String endpointId, ResultEnvelope update);

   public abstract void onDisconnected(String endpointId);
}
