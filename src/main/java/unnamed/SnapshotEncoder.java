package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// Turns a snapshot into what the JavaScript side asked for: a PNG file's URI or a data URI.
public final class SnapshotEncoder {
   // Null when the file cannot be written; the caller then rejects its promise.
   public static String encodeToFile(Context context, Bitmap bitmap) {
      try {
         File file = File.createTempFile("snapshot", ".png", context.getCacheDir());
         try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
         }
         return Uri.fromFile(file).toString();
      } catch (IOException e) {
         Log.e("SnapshotEncoder", "Could not write snapshot", e);
         return null;
      }
   }

   public static String encodeToBase64(Bitmap bitmap) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
   }
}
