package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class WorkResult {
   /**
    * Negative values are reserved as markers: -1 for unset and -2 for cancelled.
    */
   public static final WorkResult UNSET = new WorkResult(-1);
   public static final WorkResult CANCELLED = new WorkResult(-2);
   public final int value;

   public WorkResult(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (other instanceof WorkResult) {
         if (this.value == ((WorkResult) other).value) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // equals compares only value; the hash also mixes in a fixed false flag that matches
      // toString.
      Integer boxed = this.value;
      boolean deferred = false;
      return (boxed.hashCode() + 31) * 31 + Boolean.valueOf(deferred).hashCode();
   }

   @Override
   public final String toString() {
      Locale locale = null;
      Object[] args = new Object[]{this.value, false};
      // For value 5 this gives "5 defer:false"; a null locale means no localization is applied.
      String text = String.format(locale, "%d defer:%b", Arrays.copyOf(args, args.length));
      return text;
   }
}
