package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.widget.TextView;

// What a snapshot's logo and attribution are laid out from.
public final class SnapshotLayout {
   public Bitmap snapshot;
   public Bitmap logo;
   public Bitmap helmet;
   public TextView full;
   public TextView compact;
   public float inset;
   public boolean useCompact;

   // The attribution sits in the bottom-right corner, inset by the margin.
   public static PointF computeOffset(Bitmap snapshot, TextView text, float inset) {
      return new PointF(snapshot.getWidth() - text.getMeasuredWidth() - inset,
            snapshot.getHeight() - text.getMeasuredHeight() - inset);
   }
}
