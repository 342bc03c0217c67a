// Stands in for MapLibre's attribution dialog manager: a click lists the map's attributions.
package org.maplibre.android.maps;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class a {
   private final Context context;
   private final f map;

   public a(Context context, f map) {
      this.context = context;
      this.map = map;
   }

   public void onClick(View view) {
      new AlertDialog.Builder(this.context).setTitle("Attribution").setItems(this.map.attributions, null).show();
   }
}
