package unnamed;

public final class PayloadEvent {
   public final String endpointId;

   public PayloadEvent(String endpointId) {
      this.endpointId = endpointId;
   }
}
