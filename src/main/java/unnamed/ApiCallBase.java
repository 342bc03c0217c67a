package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

// A call to a Play services API; method 0 reads, 1 writes, 2 is a best-effort write.
public abstract class ApiCallBase {
   public final int method;

   public ApiCallBase(int method) {
      this.method = method;
   }

   public abstract boolean shouldAutoResolveMissingFeatures(ApiClientHandle client);

   public abstract FeatureInfo[] getRequiredFeatures(ApiClientHandle client);

   public abstract void reportFailure(Status status);

   public abstract void reportException(Exception exception);

   public abstract void run(ApiClientHandle client);

   public abstract void trackPending(TaskBinding tracker, boolean flag);

   // 19 is the REMOTE_EXCEPTION status code.
   public static Status toStatus(RemoteException exception) {
      return new Status(19, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage());
   }
}
