// Stands in for MapLibre's OfflineManager: its shared state and its file source.
package org.maplibre.android.offline;

import org.maplibre.android.storage.FileSource;

import unnamed.OfflineState;

public class OfflineManager {
   public static final OfflineState d = new OfflineState();
   public final FileSource fileSource;

   public OfflineManager(FileSource fileSource) {
      this.fileSource = fileSource;
   }
}
