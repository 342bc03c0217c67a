package unnamed;

public final class EndpointEvent {
   public final String endpointId;

   public EndpointEvent(String endpointId) {
      this.endpointId = endpointId;
   }
}
