/*
 * An immutable integer result with the sentinels UNSET (-1) and CANCELLED (-2); equality compares
 * only the value.
 */
package unnamed;

import java.util.Locale;

public final class WorkResult {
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
      // A constant false is folded into the hash, so equal values hash alike; for value 5 this
      // gives (5 + 31) * 31 + 1237 = 2353.
      return (Integer.hashCode(this.value) + 31) * 31 + Boolean.hashCode(false);
   }

   @Override
   public final String toString() {
      // A null Locale means no localization is applied, and the defer flag always prints false,
      // e.g. "5 defer:false".
      return String.format((Locale) null, "%d defer:%b", this.value, false);
   }
}
