/*
 * Robolectric tests that each build one small runtime piece by hand, feed it fixed inputs and
 * assert on what it returns, records or calls back. Each test makes its own objects, so none
 * depends on another's state or order.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.*;
import expo.modules.filesystem.legacy.DeletingOptions;
import expo.modules.kotlin.records.Field;
import java.io.*;
import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CorePiecesTest {
   /**
    * Writes an ActivityResult with request code 7 and result code -1, rewinds the parcel to 0 so
    * reading starts at the beginning, checks both codes came back and returns the intent read
    * back.
    */
   private static Intent roundTrip(Intent data) {
      Parcel parcel = Parcel.obtain();
      new ActivityResult(7, -1, data).writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      ActivityResult r = ActivityResult.CREATOR.createFromParcel(parcel);
      assertTrue(r.requestCode == 7 && r.resultCode == -1);
      return r.data;
   }

   @Test
   public void activityResult() {
      assertEquals("go", roundTrip(new Intent("go")).getAction());
      // A null intent must come back as null, not as an empty intent.
      assertNull(roundTrip(null));
   }

   @Test
   public void deletingOptions() {
      RecordDescriptor d = DeletingOptionsDescriptor.DESCRIPTOR;
      PropertyDescriptor p = d.properties[0];
      PropertyAccessor a = p.accessor;
      // Annotations are TaggedValues whose value is the annotation class itself.
      assertTrue(d.type == DeletingOptions.class && d.annotations[0].value == RecordType.class);
      assertTrue(d.properties.length == 1 && p.name.equals("idempotent") && p.annotations[0].value == Field.class);
      Object o = d.factories[0].create();
      a.__pika$PropertySet(o, p.index, true);
      assertEquals(true, a.__pika$PropertyGet(o, p.index));
      // Index 1 has no property, so the accessor throws IllegalStateException; setting null
      // through index 0 throws NullPointerException.
      assertThrows(IllegalStateException.class, () -> a.__pika$PropertyGet(o, 1));
      assertThrows(NullPointerException.class, () -> a.__pika$PropertySet(o, 0, null));
   }

   @Test
   public void pushNotification() {
      // Keys get the gcm.n. prefix; sound and sound2, and link and link_android, are both given so
      // the test shows the second of each pair wins.
      Bundle b = new Bundle();
      String[] pairs = {"title_loc_args", "[\"a\",2]", "sound", "s1", "sound2", "s2", "link", "x:a",
            "link_android", "x:b", "visibility", "2", "sticky", "1", "vibrate_timings", "[10]"};
      for (int i = 0; i < pairs.length; i += 2) {
         b.putString("gcm.n." + pairs[i], pairs[i + 1]);
      }
      PushNotification n = new PushNotification(new NotificationData(b));
      // Numbers in the JSON title arguments come back as strings: ["a",2] becomes a and 2.
      assertArrayEquals(new String[]{"a", "2"}, n.titleLocArgs);
      assertTrue(n.sound.equals("s2") && n.link.toString().equals("x:b"));
      assertTrue(n.visibility == 2 && n.sticky && n.vibrateTimings[0] == 10);
      // With an empty bundle every optional field stays null and sticky is false.
      n = new PushNotification(new NotificationData(new Bundle()));
      assertTrue(n.title == null && n.titleLocArgs == null && n.link == null && n.visibility == null && !n.sticky
            && n.vibrateTimings == null);
   }

   @Test
   public void writeTask() {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // runOnce returns -1, meaning no further run, and the stream must hold exactly the 13 bytes
      // listed.
      assertEquals(-1, new WriteTask("w", new MultiplexedConnection(out), 3, 100).runOnce());
      assertArrayEquals(new byte[]{0, 0, 4, 8, 0, 0, 0, 0, 3, 0, 0, 0, 100}, out.toByteArray());
      // An unconnected PipedOutputStream fails on write, so the task records the failure on the
      // connection, both codes set to 2, instead of throwing.
      MultiplexedConnection broken = new MultiplexedConnection(new PipedOutputStream());
      new WriteTask("w", broken, 3, 100).runOnce();
      assertTrue(broken.connectionCode == 2 && broken.streamCode == 2 && broken.failure != null);
   }

   @Test
   public void continuationResumer() {
      List<Object> got = new ArrayList<>();
      Continuation<Object> coroutine = new Continuation<Object>() {
         public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
         }

         public void resumeWith(Object result) {
            got.add(result);
         }
      };
      // Both jobs resume the same coroutine: completing one with v resumes with the plain value,
      // failing the other resumes with a kotlin.Result.Failure holding that same exception.
      Job done = new Job(), failed = new Job();
      for (Job job : new Job[]{done, failed}) {
         job.invokeOnCompletion(new ContinuationResumer(new CancellableResume(coroutine)));
      }
      Exception error = new Exception();
      done.complete("v");
      failed.fail(error);
      assertEquals("v", got.get(0));
      assertSame(error, ((kotlin.Result.Failure) got.get(1)).exception);
   }

   @Test
   public void switchTask() {
      AtomicBoolean flag = new AtomicBoolean();
      // Kind 1 sets the flag and kinds 2 to 4 cancel the request, work and load; kind 6 cancels an
      // ActiveTask only when its flag is true, so i never appears.
      new SwitchTask(1, flag).onCancel();
      List<String> told = new ArrayList<>();
      new SwitchTask(2, (PendingRequest) () -> told.add("r")).onCancel();
      new SwitchTask(3, (PendingWork) () -> told.add("w")).onCancel();
      new SwitchTask(4, (PendingLoad) () -> told.add("l")).onCancel();
      new SwitchTask(6, new ActiveTask(true, () -> told.add("a"))).onCancel();
      new SwitchTask(6, new ActiveTask(false, () -> told.add("i"))).onCancel();
      Job state = new Job();
      // onFinish before the job completes tells the listener nothing; only the call after
      // state.complete adds c, exactly once.
      SwitchTask finish = new SwitchTask(0, new TaskGroup(state, () -> told.add("c")));
      finish.onFinish();
      state.complete(null);
      finish.onFinish();
      assertTrue(flag.get() && told.equals(Arrays.asList("r", "w", "l", "a", "c")));
   }

   @Test
   public void executorCallback() {
      List<Object> seen = new ArrayList<>();
      List<Runnable> queue = new ArrayList<>();
      List<ExecutorCall> calls = new ArrayList<>();
      PendingCall call = (r, e) -> {};
      new ExecutorDelegatingCallback(queue::add, (c, e) -> seen.add(e), (c, sink) -> calls.add((ExecutorCall) c), true,
            (c, e) -> e.getMessage() != null).dispatch(call, (c, r) -> seen.add(r));
      // The stage received an ExecutorCall wrapping the original call; its completions reach the
      // sinks only when the queued runnables run, so seen stays empty until then, then gets the
      // response and the error in order.
      ExecutorCall wrapped = calls.get(0);
      Exception error = new Exception();
      wrapped.onComplete("ok", null);
      wrapped.onComplete(null, error);
      assertTrue(seen.isEmpty());
      queue.forEach(Runnable::run);
      assertEquals(Arrays.asList("ok", error), seen);
      // An error with a message passes the retry policy, so the call is dispatched again as a
      // second ExecutorCall wrapping the same original call.
      wrapped.onComplete(null, new Exception("again"));
      assertTrue(wrapped.call == call && calls.get(1).call == call);
   }

   @Test
   public void closerAndWorkResult() {
      AtomicBoolean closed = new AtomicBoolean();
      // The kind 1 closer calls the given resource's close; WorkResult compares by value, and
      // UNSET differs from 5.
      new ResourceCloser(1, () -> closed.set(true)).close();
      assertTrue(closed.get() && new WorkResult(5).equals(new WorkResult(5)) && !WorkResult.UNSET.equals(new WorkResult(5)));
      // toString gives the value, then the defer flag, which is false for this one.
      assertEquals("5 defer:false", new WorkResult(5).toString());
   }
}
