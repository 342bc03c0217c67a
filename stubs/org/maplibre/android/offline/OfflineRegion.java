// Stands in for MapLibre's OfflineRegion: its download state, file source and release.
package org.maplibre.android.offline;

import org.maplibre.android.storage.FileSource;

public class OfflineRegion {
   public final FileSource b;
   public int downloadState = 1;
   public boolean released;

   public OfflineRegion(FileSource fileSource) {
      this.b = fileSource;
   }

   public void d(int state) {
      this.downloadState = state;
   }

   @Override
   public void finalize() {
      this.released = true;
   }
}
