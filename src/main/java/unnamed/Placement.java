package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;

// A chosen layout: the logo to draw (or null) and where the attribution goes (or null).
public final class Placement {
   public final Bitmap logo;
   public final PointF position;
   public final boolean compact;

   public Placement(Bitmap logo, PointF position, boolean compact) {
      this.logo = logo;
      this.position = position;
      this.compact = compact;
   }
}
