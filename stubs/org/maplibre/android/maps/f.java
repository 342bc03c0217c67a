// Stands in for MapLibre's map: its view settings and the attributions of its sources.
package org.maplibre.android.maps;

import unnamed.MapViewSettings;

public class f {
   public final MapViewSettings b = new MapViewSettings();
   public final String[] attributions;

   public f(String... attributions) {
      this.attributions = attributions;
   }
}
