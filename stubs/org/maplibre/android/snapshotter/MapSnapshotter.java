// Stands in for MapLibre's MapSnapshotter: the renderer is not rebuilt, only the fields the
// snapshot callbacks use and the attribution text view it builds.
package org.maplibre.android.snapshotter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import unnamed.SnapshotEntry;
import unnamed.SnapshotRequest;

public class MapSnapshotter {
   public final Context a;
   // The pending request and its error target; both null once the snapshot is handled.
   public SnapshotRequest d;
   public SnapshotEntry e;

   public MapSnapshotter(Context context) {
      this.a = context;
   }

   // The attribution text of the snapshot, short or full, scaled and measured.
   public TextView a(MapSnapshot snapshot, boolean compact, float scale) {
      String text = "© " + String.join(" © ", snapshot.getAttributions());
      TextView view = new TextView(this.a);
      view.setSingleLine(true);
      view.setTextSize(10 * scale);
      view.setText(compact ? text : text + " Improve this map");
      int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      view.measure(unspecified, unspecified);
      view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
      return view;
   }
}
