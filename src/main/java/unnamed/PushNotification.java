/*
 * Reads a notification's display fields from a NotificationData receiver once, at construction,
 * into final fields. Plain strings come from keys under the gcm.n. prefix, and title and body also
 * take a localization key and arguments converted to text. Sound and link each prefer a specific
 * key and fall back to a general one when the first is null or empty. Numbers, flags, event time,
 * vibrate timings and light settings come from the receiver's typed getters.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public final class PushNotification {
   public final String title;
   public final String titleLocKey;
   public final String[] titleLocArgs;
   public final String body;
   public final String bodyLocKey;
   public final String[] bodyLocArgs;
   public final String icon;
   public final String sound;
   public final String tag;
   public final String color;
   public final String clickAction;
   public final String channelId;
   public final Uri link;
   public final String image;
   public final String ticker;
   public final Integer notificationPriority;
   public final Integer visibility;
   public final Integer notificationCount;
   public final boolean sticky;
   public final boolean localOnly;
   public final boolean defaultSound;
   public final boolean defaultVibrateTimings;
   public final boolean defaultLightSettings;
   public final Long eventTime;
   public final int[] vibrateTimings;
   public final long[] lightSettings;

   public PushNotification(NotificationData receiver) {
      this.title = receiver.getString("gcm.n.title");
      this.titleLocKey = receiver.getLocalizationKey("gcm.n.title");
      Object[] titleArgs = receiver.getLocalizationArgs("gcm.n.title");
      String[] titleStrings;
      // A null argument array stays null rather than becoming empty, so missing arguments and an
      // empty list stay distinguishable.
      if (titleArgs == null) {
         titleStrings = null;
      } else {
         titleStrings = new String[titleArgs.length];

         for (int index = 0; index < titleArgs.length; ++index) {
            // String.valueOf turns each element into text, and a null element becomes the string
            // "null".
            titleStrings[index] = String.valueOf(titleArgs[index]);
         }
      }

      this.titleLocArgs = titleStrings;
      this.body = receiver.getString("gcm.n.body");
      this.bodyLocKey = receiver.getLocalizationKey("gcm.n.body");
      Object[] bodyArgs = receiver.getLocalizationArgs("gcm.n.body");
      String[] bodyStrings;
      if (bodyArgs == null) {
         bodyStrings = null;
      } else {
         bodyStrings = new String[bodyArgs.length];
         int index = 0;

         while (index < bodyArgs.length) {
            bodyStrings[index] = String.valueOf(bodyArgs[index]);
            ++index;
         }
      }

      this.bodyLocArgs = bodyStrings;
      this.icon = receiver.getString("gcm.n.icon");
      String sound2 = receiver.getString("gcm.n.sound2");
      String soundName = sound2;
      // Example: a sound2 of "chime" wins; an empty or absent sound2 falls back to gcm.n.sound,
      // which may itself be null.
      if (TextUtils.isEmpty(sound2)) {
         soundName = receiver.getString("gcm.n.sound");
      }

      this.sound = soundName;
      this.tag = receiver.getString("gcm.n.tag");
      this.color = receiver.getString("gcm.n.color");
      this.clickAction = receiver.getString("gcm.n.click_action");
      this.channelId = receiver.getString("gcm.n.android_channel_id");
      String androidLink = receiver.getString("gcm.n.link_android");
      String linkValue = androidLink;
      // Same fallback as the sound: link_android is preferred over the general link key.
      if (TextUtils.isEmpty(androidLink)) {
         linkValue = receiver.getString("gcm.n.link");
      }

      Uri linkUri = null;
      // An empty or missing link leaves link null instead of parsing an empty Uri.
      if (!TextUtils.isEmpty(linkValue)) {
         linkUri = Uri.parse(linkValue);
      }

      this.link = linkUri;
      this.image = receiver.getString("gcm.n.image");
      this.ticker = receiver.getString("gcm.n.ticker");
      this.notificationPriority = receiver.getInteger("gcm.n.notification_priority");
      this.visibility = receiver.getInteger("gcm.n.visibility");
      this.notificationCount = receiver.getInteger("gcm.n.notification_count");
      this.sticky = receiver.getBoolean("gcm.n.sticky");
      this.localOnly = receiver.getBoolean("gcm.n.local_only");
      this.defaultSound = receiver.getBoolean("gcm.n.default_sound");
      this.defaultVibrateTimings = receiver.getBoolean("gcm.n.default_vibrate_timings");
      this.defaultLightSettings = receiver.getBoolean("gcm.n.default_light_settings");
      this.eventTime = receiver.getEventTime();
      this.vibrateTimings = receiver.getVibrateTimings();
      this.lightSettings = receiver.getLightSettings();
   }
}
