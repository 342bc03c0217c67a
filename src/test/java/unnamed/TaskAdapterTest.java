/*
 * Checks how TaskAdapter turns the outcome of a call into a failure on a TaskCompleter. adapter()
 * wraps one TaskCall inside another, gives the auto flag only to the outer one, and uses
 * SharedFunction.ACCEPT_ALL each time.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.RemoteException;
import com.google.android.gms.common.api.Status;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskAdapterTest {
   static TaskAdapter adapter(int method, boolean auto, RemoteInvoker invoker, TaskCompleter done) {
      var call = new TaskCall(new TaskCall(invoker, null, false), null, auto);
      return new TaskAdapter(method, call, done, SharedFunction.ACCEPT_ALL);
   }

   @Test
   public void failedStatusWithAndWithoutResolution() {
      TaskCompleter plain = new TaskCompleter(), resolvable = new TaskCompleter();
      // Status 13 with no resolution gives a plain ApiFailure. Status 6 with a PendingIntent gives
      // a ResolvableFailure that holds the very same PendingIntent.
      adapter(1, false, null, plain).reportFailure(new Status(13, null));
      var fix = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
      adapter(1, false, null, resolvable).reportFailure(new Status(6, null, fix));
      assertEquals(ApiFailure.class, plain.task.failure.getClass());
      assertSame(fix, ((ResolvableFailure) resolvable.task.failure).status.k);
   }

   @Test
   public void remoteErrorFailsTheTask() {
      TaskCompleter done = new TaskCompleter();
      adapter(1, false, (client, c) -> { throw new RemoteException("gone"); }, done).run(new ApiClientHandle(null));
      // The failure message joins the exception's simple class name and its message with a colon.
      assertEquals("RemoteException: gone", ((ApiFailure) done.task.failure).status.message);
   }

   @Test(expected = IllegalArgumentException.class)
   public void bestEffortWriteRejectsAutoResolve() {
      // Method 2 with auto set must be refused when the adapter is built.
      adapter(2, true, null, new TaskCompleter());
   }
}
