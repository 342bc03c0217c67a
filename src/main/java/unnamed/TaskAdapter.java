/*
 * Bridges a remote API call to a TaskCompleter. run invokes the operation's remote invoker with
 * the client and the completer, and the failures caught there end up as a failure on the
 * completer. Required features and auto-resolve come straight from the TaskCall operation.
 * trackPending records the completer in the tracker's pending map and registers a completion
 * listener on its task.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class TaskAdapter extends ApiCallBase {
   public final TaskCompleter completer;
   public final TaskCall operation;
   public final SharedFunction feature;

   public TaskAdapter(int method, TaskCall operation, TaskCompleter completer, SharedFunction feature) {
      super(method);
      this.completer = completer;
      this.operation = operation;
      this.feature = feature;
      // Method 2 cannot be combined with auto-resolve, so that combination fails at construction.
      if (method == 2 && operation.autoResolveMissingFeatures) {
         Checks.failArgument("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
      }
   }

   @Override
   public final boolean shouldAutoResolveMissingFeatures(ApiClientHandle client) {
      return this.operation.autoResolveMissingFeatures;
   }

   @Override
   public final FeatureInfo[] getRequiredFeatures(ApiClientHandle client) {
      return this.operation.features;
   }

   @Override
   public final void reportFailure(Status status) {
      this.feature.getClass();
      ApiFailure failure;
      // A non-null status.k yields a ResolvableFailure; otherwise the result is a plain
      // ApiFailure.
      if (status.k != null) {
         failure = new ResolvableFailure(status);
      } else {
         failure = new ApiFailure(status);
      }

      this.completer.setFailure(failure);
   }

   @Override
   public final void reportException(Exception exception) {
      this.completer.setFailure(exception);
   }

   @Override
   public final void run(ApiClientHandle client) {
      TaskCompleter completer = this.completer;
      try {
         ((RemoteInvoker) ((TaskCall) this.operation.source).source).accept(client.client, completer);
      } catch (DeadObjectException e) {
         // A dead remote object is rethrown unchecked instead of being reported, so it propagates
         // to the caller of run.
         throw sneakyThrow(e);
      } catch (RemoteException e) {
         // Other remote exceptions are turned into a Status and take the reportFailure path.
         this.reportFailure(ApiCallBase.toStatus(e));
      } catch (RuntimeException e) {
         completer.setFailure(e);
      }
   }

   @Override
   public final void trackPending(TaskBinding tracker, boolean flag) {
      tracker.pending.put(this.completer, flag);
      this.completer.task.addCompletionListener(new TaskBinding(tracker, 25, this.completer));
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
