// Stand-in for Google Play services' Status: a status code, a message, and the resolution (k) that
// can fix a failure, or null.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
   public static final Status RESULT_SUCCESS = new Status(0, "SUCCESS");
   public final int code;
   public final String message;
   public final PendingIntent k;

   public Status(int code, String message) {
      this(code, message, null);
   }

   public Status(int code, String message, PendingIntent resolution) {
      this.code = code;
      this.message = message;
      this.k = resolution;
   }

   // Whether the call succeeded.
   public boolean a() {
      return this.code <= 0;
   }

   @Override
   public String toString() {
      return "Status{statusCode=" + this.code + ", message=" + this.message + ", resolution=" + this.k + "}";
   }
}
