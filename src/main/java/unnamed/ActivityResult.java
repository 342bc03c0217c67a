/*
 * Holds the request code, result code and returned Intent of an activity result, and writes them
 * into a Parcel as one framed object whose reading side is supplied by CREATOR.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult extends ParcelableBase implements ResultValue {
   public static final Parcelable.Creator<ActivityResult> CREATOR = new IndexedCreator(27);
   public final int requestCode;
   public final int resultCode;
   public final Intent data;

   public ActivityResult(int requestCode, int resultCode, Intent data) {
      this.requestCode = requestCode;
      this.resultCode = resultCode;
      this.data = data;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value returned here is passed to finishObjectHeader at the end, so every field write
      // must stay between these two calls.
      int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.requestCode);
      ParcelWriter.writeHeader(parcel, 2, 4);
      parcel.writeInt(this.resultCode);
      ParcelWriter.writeParcelable(parcel, 3, this.data, flags);
      ParcelWriter.finishObjectHeader(parcel, headerStart);
   }
}
