/*
 * Runs a TaskDispatcher for each case and checks what each numeric kind does with its target and
 * argument. The cases cover events, tasks, lazy values, futures, callbacks, update errors,
 * latches, and deliveries to sinks, services, web views and view parents. run() builds a new
 * dispatcher and runs it on the calling thread, so each effect can be checked right after the
 * call. The seen list records what the targets receive, in order.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.*;
import android.location.Location;
import android.os.Process;
import android.os.StrictMode;
import android.widget.FrameLayout;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import expo.modules.webview.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherOtherKindsTest {
   private final List<Object> seen = new ArrayList<>();

   private static void run(Object target, int kind, Object arg) {
      new TaskDispatcher(target, kind, arg).run();
   }

   @Test
   public void events() {
      Event event = new Event() {};
      EventBus bus = new EventBus();
      // The first listener adds a new listener while the bus is notifying, yet seen gets the bus
      // event only once, so the added listener is not called for that event.
      bus.listeners.add(e -> bus.listeners.add(seen::add));
      bus.listeners.add(seen::add);
      run(bus, 1, event);
      run((Listener) seen::add, 0, event);
      assertEquals(asList(event, event), seen);
   }

   @Test
   public void tasks() {
      Runnable boom = () -> { throw new IllegalStateException(); };
      // With kind 2 the task's exception escapes the call, yet the Releasable target still records
      // 0.
      assertThrows(IllegalStateException.class, () -> run((Releasable) () -> seen.add(0), 2, boom));
      // Kind 18 runs the target and then the argument; with a null target only the argument runs.
      run((Runnable) () -> seen.add(1), 18, (Runnable) () -> seen.add(2));
      run(null, 18, (Runnable) () -> seen.add(3));
      assertEquals(asList(0, 1, 2, 3), seen);

      StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().build();
      String text = policy.toString();
      // Kind 5 runs the task under the ThreadConfig's priority and StrictMode policy.
      run(new ThreadConfig(10, policy), 5, (Runnable) () -> {
         assertEquals(10, Process.getThreadPriority(Process.myTid()));
         assertEquals(text, StrictMode.getThreadPolicy().toString());
      });
      // A config with no policy leaves the current policy in place, which is still the detectAll
      // policy from the run above.
      run(new ThreadConfig(0, null), 5, (Runnable) () -> assertEquals(text, StrictMode.getThreadPolicy().toString()));
      // Resets the policy so detectAll does not carry over into later tests on this thread.
      StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
   }

   @Test
   public void providerAndAccumulator() {
      LazyProvider provider = new LazyProvider();
      Value value = () -> "v";
      provider.waiter.waiters.add(seen::add);
      // Kind 3 stores the value and hands it to each waiter; setting the same provider a second
      // time throws IllegalStateException.
      run(provider, 3, value);
      assertSame(value, provider.state);
      assertEquals(asList(value), seen);
      seen.clear();
      assertThrows(IllegalStateException.class, () -> run(provider, 3, value));

      Accumulator acc = new Accumulator();
      // Kind 4 queues the value while results is null. Once results is set, the next run adds what
      // the value yields, and the queued value is not added.
      run(acc, 4, value);
      assertEquals(asList(value), acc.waiting);
      acc.results = seen;
      run(acc, 4, value);
      assertEquals(asList("v"), seen);
   }

   @Test
   public void futures() throws Exception {
      Deferred deferred = new Deferred();
      FutureTask<Object> waiting = new FutureTask<>(deferred.future::await);
      new Thread(waiting).start();
      // Kind 7 settles the future with Futures.NULL_RESULT for a null result, which wakes the
      // waiting thread; a later result does not replace it.
      run((Callable) () -> null, 7, deferred);
      assertSame(Futures.NULL_RESULT, waiting.get(9, TimeUnit.SECONDS));
      run((Callable) () -> "late", 7, deferred);
      assertSame(Futures.NULL_RESULT, deferred.future.result);
      Exception boom = new Exception("boom");
      deferred = new Deferred();
      // A callable that throws leaves its exception in a ThrowableHolder.
      run((Callable) () -> { throw boom; }, 7, deferred);
      assertSame(boom, ((ThrowableHolder) deferred.future.result).throwable);

      SimpleSettableFuture<Object> future = new SimpleSettableFuture<>();
      run(future, 21, (Callable) () -> "r");
      assertEquals("r", future.get());

      Callback callback = new Callback() {
         public void onSuccess(Object r) {
            seen.add(r);
            if (r == "bad") throw new IllegalStateException("thrown");
         }

         public void onError(Exception e) {
            seen.add(e.getMessage());
         }
      };
      // Kind 12 passes a result to onSuccess and an exception to onError. If onSuccess itself
      // throws, onError gets that exception, which gives the order ok, boom, bad, thrown.
      run((Computation) () -> "ok", 12, callback);
      run((Computation) () -> { throw boom; }, 12, callback);
      run((Computation) () -> "bad", 12, callback);
      assertEquals(asList("ok", "boom", "bad", "thrown"), seen);
   }

   @Test
   public void updateError() {
      // Kind 9 tells the listener once, with a null kind and the error, even though every
      // UpdateKind is pending.
      UpdateTask task = new UpdateTask((kind, errors) -> { seen.add(kind); seen.addAll(errors); });
      task.pendingKinds.addAll(EnumSet.allOf(UpdateKind.class));
      Exception error = new Exception();
      run(task, 9, error);
      assertEquals(asList(null, error), seen);
   }

   @Test
   public void cancelledHeapWork() {
      AtomicReference<Object> failure = new AtomicReference<>();
      CountDownLatch latch = new CountDownLatch(2);
      // Kind 17 stores an IllegalStateException and counts the latch down once; the second run
      // counts down again but keeps the first failure.
      run(failure, 17, latch);
      Object first = failure.get();
      run(failure, 17, latch);
      assertSame(first, failure.get());
      assertTrue(first instanceof IllegalStateException);
      assertEquals(0, latch.getCount());
   }

   @Test
   public void deliveries() {
      Intent intent = new Intent();
      ActivityResult result = new ActivityResult(1, 2, null);
      Location location = new Location("gps");
      Action action = new Action() {};
      // Kinds 10, 11, 14, 15 and 22 each hand the argument to the target, in the order of the
      // calls.
      run((IntentHandler) seen::add, 10, intent);
      run((ResultSink) (r, unit) -> seen.add(r), 11, result);
      run((LocationSink) seen::add, 14, location);
      run((LocationForwarder) seen::add, 15, location);
      run((Store) seen::add, 22, action);
      assertEquals(asList(intent, result, location, location, action), seen);

      JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
      // Kind 13 finishes the service's job and does not ask for a reschedule.
      run(service, 13, null);
      assertTrue(Shadows.shadowOf(service).getIsJobFinished() && !Shadows.shadowOf(service).getIsRescheduleNeeded());

      Context context = RuntimeEnvironment.getApplication();
      DomWebView web = new DomWebView(context);
      // Kind 8 scrolls the web view to the second value of the ScrollToParam, 40.
      run(new ScrollToParam(3, 40), 8, web);
      assertEquals(40, web.getScrollY());

      FrameLayout parent = new FrameLayout(context);
      FrameLayout child = new FrameLayout(context);
      parent.addView(child);
      parent.startViewTransition(child);
      parent.removeView(child);
      // The child is still in a pending transition after removeView; kind 6 ends that transition,
      // after which the child has no parent.
      run(parent, 6, child);
      assertNull(child.getParent());
   }
}
