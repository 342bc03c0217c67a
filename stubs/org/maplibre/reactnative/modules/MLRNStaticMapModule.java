// Stands in for MapLibre React Native's static map module: its context and live snapshotters.
package org.maplibre.reactnative.modules;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.maplibre.android.snapshotter.MapSnapshotter;

public class MLRNStaticMapModule {
   public final Context reactContext;
   public final Map<String, MapSnapshotter> snapshotterMap = new HashMap<>();

   public MLRNStaticMapModule(Context reactContext) {
      this.reactContext = reactContext;
   }

   // A snapshot failed: log the error and drop its snapshotter.
   public static void a(MLRNStaticMapModule module, String key, String error) {
      Log.e("MLRNStaticMapModule", error);
      module.snapshotterMap.remove(key);
   }
}
