package unnamed;

import com.google.android.gms.common.api.Status;

// A failed API call whose status carries a resolution.
public final class ResolvableFailure extends ApiFailure {
   public ResolvableFailure(Status status) {
      super(status);
   }
}
