package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;

// Reads a push message's data, where every value is a String.
public final class NotificationData {
   public final Bundle data;

   public NotificationData(Bundle data) {
      this.data = data;
   }

   public final String getString(String key) {
      return this.data.getString(key);
   }

   public final String getLocalizationKey(String key) {
      return this.getString(key + "_loc_key");
   }

   public final Object[] getLocalizationArgs(String key) {
      return this.getArray(key + "_loc_args");
   }

   public final Integer getInteger(String key) {
      String value = this.getString(key);
      return TextUtils.isEmpty(value) ? null : Integer.valueOf(value);
   }

   // "1" counts as true, as well as "true".
   public final boolean getBoolean(String key) {
      String value = this.getString(key);
      return "1".equals(value) || Boolean.parseBoolean(value);
   }

   public final Long getEventTime() {
      String value = this.getString("gcm.n.event_time");
      return TextUtils.isEmpty(value) ? null : Long.valueOf(value);
   }

   public final int[] getVibrateTimings() {
      Object[] values = this.getArray("gcm.n.vibrate_timings");
      return values == null ? null : Arrays.stream(values).mapToInt(v -> ((Number) v).intValue()).toArray();
   }

   public final long[] getLightSettings() {
      Object[] values = this.getArray("gcm.n.light_settings");
      return values == null ? null : Arrays.stream(values).mapToLong(v -> ((Number) v).longValue()).toArray();
   }

   // The items of the JSON array under key; null when it is missing or unreadable.
   private Object[] getArray(String key) {
      String value = this.getString(key);
      if (TextUtils.isEmpty(value)) {
         return null;
      }
      try {
         JSONArray array = new JSONArray(value);
         Object[] items = new Object[array.length()];
         for (int index = 0; index < items.length; ++index) {
            items[index] = array.get(index);
         }
         return items;
      } catch (JSONException e) {
         return null;
      }
   }
}
