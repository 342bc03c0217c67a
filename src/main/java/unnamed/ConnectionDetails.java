package unnamed;

public final class ConnectionDetails {
   public final String endpointName;

   public ConnectionDetails(String endpointName) {
      this.endpointName = endpointName;
   }
}
