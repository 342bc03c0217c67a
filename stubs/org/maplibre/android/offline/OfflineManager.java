// Stands in for MapLibre's OfflineManager: its file source.
package org.maplibre.android.offline;

import org.maplibre.android.storage.FileSource;

public class OfflineManager {
   public final FileSource fileSource;

   public OfflineManager(FileSource fileSource) {
      this.fileSource = fileSource;
   }
}
