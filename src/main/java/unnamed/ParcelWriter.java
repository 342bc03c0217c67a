package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Each field is written as its id, its length in bytes, then its value.
public final class ParcelWriter {
   public static int beginObjectHeader(Parcel parcel, int id) {
      writeHeader(parcel, id, 0);
      return parcel.dataPosition();
   }

   public static void writeHeader(Parcel parcel, int id, int size) {
      parcel.writeInt(id);
      parcel.writeInt(size);
   }

   // A null value writes no field.
   public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
      if (value != null) {
         int start = beginObjectHeader(parcel, id);
         value.writeToParcel(parcel, flags);
         finishObjectHeader(parcel, start);
      }
   }

   // Fills in the length that beginObjectHeader left at 0.
   public static void finishObjectHeader(Parcel parcel, int start) {
      int end = parcel.dataPosition();
      parcel.setDataPosition(start - 4);
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
   }
}
