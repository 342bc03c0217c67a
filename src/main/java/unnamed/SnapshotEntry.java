package unnamed;

import org.maplibre.reactnative.modules.MLRNStaticMapModule;

// The module and key a snapshot's error is reported to.
public final class SnapshotEntry {
   public final MLRNStaticMapModule module;
   public final String key;

   public SnapshotEntry(MLRNStaticMapModule module, String key) {
      this.module = module;
      this.key = key;
   }
}
