// Stands in for expo-file-system's legacy DeletingOptions record.
package expo.modules.filesystem.legacy;

public final class DeletingOptions {
   public boolean idempotent;

   public boolean getIdempotent() {
      return this.idempotent;
   }
}
