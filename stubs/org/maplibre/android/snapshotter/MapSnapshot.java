// Stands in for MapLibre's MapSnapshot: a rendered image with its attributions.
package org.maplibre.android.snapshotter;

import android.graphics.Bitmap;

public class MapSnapshot {
   private final Bitmap bitmap;
   private final String[] attributions;
   private final boolean showLogo;
   private final boolean showAttribution;

   public MapSnapshot(Bitmap bitmap, String[] attributions, boolean showLogo, boolean showAttribution) {
      this.bitmap = bitmap;
      this.attributions = attributions;
      this.showLogo = showLogo;
      this.showAttribution = showAttribution;
   }

   public Bitmap getBitmap() {
      return this.bitmap;
   }

   public String[] getAttributions() {
      return this.attributions;
   }

   public boolean isShowLogo() {
      return this.showLogo;
   }

   public boolean isShowAttribution() {
      return this.showAttribution;
   }
}
