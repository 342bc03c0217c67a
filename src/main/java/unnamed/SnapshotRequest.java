package unnamed;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

import org.maplibre.reactnative.modules.MLRNStaticMapModule;

// A pending snapshot: where its result goes once the snapshotter delivers it.
public final class SnapshotRequest {
   public final MLRNStaticMapModule module;
   public final ReadableMap options;
   public final Promise promise;
   public final String key;

   public SnapshotRequest(MLRNStaticMapModule module, ReadableMap options, Promise promise, String key) {
      this.module = module;
      this.options = options;
      this.promise = promise;
      this.key = key;
   }
}
