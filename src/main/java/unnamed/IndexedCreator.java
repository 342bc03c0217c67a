package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

// Kind 27, the only one made, reads an ActivityResult.
public final class IndexedCreator implements Parcelable.Creator<ActivityResult> {
   public final int kind;

   public IndexedCreator(int kind) {
      this.kind = kind;
   }

   @Override
   public final ActivityResult createFromParcel(Parcel parcel) {
      parcel.readInt();
      int end = parcel.readInt() + parcel.dataPosition();
      int requestCode = 0;
      int resultCode = 0;
      Intent data = null;

      while (parcel.dataPosition() < end) {
         int id = parcel.readInt();
         int next = parcel.readInt() + parcel.dataPosition();
         if (id == 1) {
            requestCode = parcel.readInt();
         } else if (id == 2) {
            resultCode = parcel.readInt();
         } else if (id == 3) {
            data = Intent.CREATOR.createFromParcel(parcel);
         }

         parcel.setDataPosition(next);
      }

      return new ActivityResult(requestCode, resultCode, data);
   }

   @Override
   public final ActivityResult[] newArray(int size) {
      return new ActivityResult[size];
   }
}
