/*
 * Adapts a ReleasableResource to Closeable so it can be closed through try-with-resources; the id
 * is carried along but close ignores it.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceCloser implements Closeable {
   public final int id;
   public final ReleasableResource resource;

   public ResourceCloser(int id, ReleasableResource resource) {
      super();
      this.id = id;
      this.resource = resource;
   }

   @Override
   public final void close() {
      this.resource.close();
   }
}
