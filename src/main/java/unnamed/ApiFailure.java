package unnamed;

import com.google.android.gms.common.api.Status;

// A failed API call, carrying its status.
public class ApiFailure extends Exception {
   public final Status status;

   public ApiFailure(Status status) {
      super(status.toString());
      this.status = status;
   }
}
