package unnamed;

public final class ApiClientHandle {
   public final Object client;

   public ApiClientHandle(Object client) {
      this.client = client;
   }
}
