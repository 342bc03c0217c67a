// Stands in for MapLibre's Logger: writes to the Android log.
package org.maplibre.android.log;

import android.util.Log;

public final class Logger {
   public static void e(String tag, String msg) {
      Log.e(tag, msg);
   }
}
