// Stands in for MapLibre's FileSource: only whether it is active.
package org.maplibre.android.storage;

public class FileSource {
   public boolean active = true;

   public void deactivate() {
      this.active = false;
   }
}
