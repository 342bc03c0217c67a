/*
 * Runs one deferred step chosen by an integer kind on whatever thread calls run. It casts target
 * and argument to the types that kind expects and acts on them once. Many kinds are short
 * forwards, such as delivering an event or location, finishing a job, dispatching an action, or
 * deactivating an offline file source and then calling back. A few carry more logic: a future
 * completed once using a null sentinel, a one-shot provider handing its value to waiting
 * callbacks, and the map snapshot finisher. That finisher scales and places logo and attribution,
 * encodes the image, settles the request's promise and clears the snapshotter's d and e fields.
 * The dispatcher holds no mutable state of its own; any shared state lives in the target objects.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import expo.modules.webview.DomWebView;
import expo.modules.webview.ScrollToParam;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.echoalerte.app.R;
import org.maplibre.android.log.Logger;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.snapshotter.MapSnapshot;
import org.maplibre.android.snapshotter.MapSnapshotter;
import org.maplibre.reactnative.modules.MLRNStaticMapModule;

// Runs one of several deferred tasks, selected by kind, on a target with one argument.
public final class TaskDispatcher implements Runnable {

    /**
     * Selects the branch in run: 0 to 28 have their own cases, and any other value, including
     * negatives, falls through to the offline-region invalidate branch.
     */
    public final int kind;
    /**
     * Receiver of the task; its runtime type must match what the chosen kind casts it to, or run
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * Second operand, whose expected type also depends on kind; for kind 18 either operand may be
     * null.
     */
    public final Object argument;

    /**
     * Takes target before kind, unlike the field order; nothing checks that kind matches the two
     * objects until run casts them.
     */
    public TaskDispatcher(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each branch returns on its own, so exactly one task runs per call and no case falls into
        // the next.
        switch (kind) {
            case 0:
                ((Listener) target).onEvent((Event) argument);
                return;
            case 1:
                EventBus eventBus = (EventBus) target;
                Event event = (Event) argument;

                // Listeners are notified in the collection's iteration order; an exception from
                // one stops delivery to the rest and propagates out of run.
                Iterator<Listener> it = eventBus.listeners.iterator();
                while (it.hasNext()) {
                    it.next().onEvent(event);
                }
                return;
            case 2:
                Releasable releasable = (Releasable) target;
                Runnable task = (Runnable) argument;
                // The finally makes release run even when the task throws; the exception still
                // reaches the caller after release.
                try {
                    task.run();
                } finally {
                    releasable.release();
                }
                return;
            case 3:
                LazyProvider lazyProvider = (LazyProvider) target;
                Value value = (Value) argument;
                // The UNSET check enforces single assignment: a second call finds state already
                // set and reaches the failure branch instead of overwriting the value.
                if (lazyProvider.state == LazyProvider.UNSET) {
                    PendingCallbacks callbacks;
                    // The waiter is taken and the state written together under the provider's
                    // lock; the callbacks are invoked afterwards, outside the lock.
                    synchronized (lazyProvider) {
                        callbacks = lazyProvider.waiter;
                        lazyProvider.waiter = null;
                        lazyProvider.state = value;
                    }
                    // A null waiter means no callbacks were registered before the value arrived.
                    if (callbacks != null) {
                        callbacks.provided(value);
                    }
                } else {
                    RuntimeChecks.fail("provide() can be called only once.");
                }
                return;
            case 4:
                Accumulator accumulator = (Accumulator) target;
                Value pendingValue = (Value) argument;
                synchronized (accumulator) {
                    // While results is null the value is queued unresolved in waiting; once
                    // results exists, the value is resolved with get inside the lock and appended
                    // directly.
                    if (accumulator.results == null) {
                        accumulator.waiting.add(pendingValue);
                    } else {
                        accumulator.results.add(pendingValue.get());
                    }
                }
                return;
            case 5:
                ThreadConfig config = (ThreadConfig) target;
                Runnable work = (Runnable) argument;
                // These settings apply to the calling thread and stay on it after work returns;
                // they are set first so the work runs under both.
                android.os.Process.setThreadPriority(config.priority);
                StrictMode.ThreadPolicy policy = config.policy;
                // A null policy leaves the thread's current StrictMode policy unchanged.
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                work.run();
                return;
            case 6:
                ViewGroup viewGroup = (ViewGroup) target;
                viewGroup.endViewTransition((android.view.View) argument);
                return;
            case 7:
                Callable action = (Callable) target;
                Deferred deferred = (Deferred) argument;
                try {
                    Object result = action.call();
                    Waiter waiter = (Waiter) deferred.future;
                    // Null in the result slot marks the future as not yet complete, so a null
                    // result is stored as NULL_RESULT instead; a call returning null still
                    // completes the future.
                    Object finalResult = result == null ? Futures.NULL_RESULT : result;
                    // The compareAndSet succeeds only while no result is stored, so an already
                    // completed future keeps its value and waiters are notified only by the call
                    // that stored it.
                    if (Futures.RESULT_UPDATER.compareAndSet(waiter, null, finalResult)) {
                        Futures.notifyWaiters(waiter);
                    }
                } catch (Exception e) {
                    // Any exception from call is reported through fail instead of leaving run.
                    deferred.fail(e);
                }
                return;
            case 8:
                DomWebView.b((ScrollToParam) target, (DomWebView) argument);
                return;
            case 9:
                UpdateTask updateTask = (UpdateTask) target;
                Exception error = (Exception) argument;
                // The error is recorded and both launch kinds are removed from the pending set
                // before finish runs, so neither launch remains pending at that point.
                updateTask.errors.add(error);
                updateTask.pendingKinds.removeAll(CollectionUtils.listOf(
                        new UpdateKind[]{UpdateKind.LAUNCH_NEW_UPDATE, UpdateKind.LAUNCH_CACHED_UPDATE}));
                updateTask.finish();
                return;
            case 10:
                IntentHandler handler = (IntentHandler) target;
                handler.handle((Intent) argument);
                return;
            case 11:
                ResultSink resultSink = (ResultSink) target;
                // Unit.INSTANCE fills the second parameter of deliver.
                resultSink.deliver((ResultValue) argument, Unit.INSTANCE);
                return;
            case 12:
                Computation computation = (Computation) target;
                Callback callback = (Callback) argument;
                try {
                    // onSuccess sits inside the try, so an exception thrown by onSuccess itself
                    // also goes to onError, just like one from compute.
                    callback.onSuccess(computation.compute());
                    return;
                } catch (Exception e) {
                    callback.onError(e);
                    return;
                }
            case 13:
                JobService jobService = (JobInfoSchedulerService) target;
                JobParameters params = (JobParameters) argument;
                // Passing false tells JobScheduler not to reschedule this job.
                jobService.jobFinished(params, false);
                return;
            case 14:
                LocationSink locationSink = (LocationSink) target;
                locationSink.accept((Location) argument);
                return;
            case 15:
                LocationForwarder locationForwarder = (LocationForwarder) target;
                locationForwarder.accept((Location) argument);
                return;
            case 16:
                OfflineRegion region = (OfflineRegion) target;
                Promise promise = (Promise) argument;
                region.d(0);
                // The promise resolves with null only after the call on the region returns; if
                // that call throws, the promise is left unsettled.
                promise.resolve(null);
                return;
            case 17:
                AtomicReference latestFailure = (AtomicReference) target;
                CountDownLatch latch = (CountDownLatch) argument;
                IllegalStateException cancelledError =
                        new IllegalStateException("JavaScript heap work was cancelled before it could run.");
                // Loops until this thread stores the cancellation error or some failure is already
                // present, so the first stored failure is kept. The latch is counted down either
                // way, releasing anyone waiting on it.
                while (!latestFailure.compareAndSet(null, cancelledError)
                        && latestFailure.get() == null) {
                }
                latch.countDown();
                return;
            case 18:
                Runnable firstTask = (Runnable) target;
                Runnable secondTask = (Runnable) argument;
                // A null task is skipped; the first runs to completion before the second starts,
                // and if the first throws the second does not run.
                if (firstTask != null) {
                    firstTask.run();
                }
                if (secondTask != null) {
                    secondTask.run();
                }
                return;
            case 19:
                MapSnapshotter mapSnapshotter = (MapSnapshotter) target;
                MapSnapshot snapshot = (MapSnapshot) argument;
                SnapshotRequest request = mapSnapshotter.d;
                // With no request in d, the snapshot is ignored: nothing is drawn, encoded or
                // settled.
                if (request != null) {
                    Bitmap snapshotBitmap = snapshot.getBitmap();
                    // The canvas draws into the snapshot's own bitmap, so the logo and attribution
                    // drawn later become part of the image that is encoded.
                    Canvas canvas = new Canvas(snapshotBitmap);
                    Context context = mapSnapshotter.a;

                    // Density is truncated to an int before multiplying, e.g. density 2.75 gives 2
                    // * 4 = 8 pixels of margin.
                    int margin = (int) context.getResources().getDisplayMetrics().density * 4;
                    Drawable drawable = context.getResources().getDrawable(R.drawable.maplibre_logo_icon, null);
                    Bitmap logoBitmap;
                    if (drawable != null) {
                        int intrinsicWidth = drawable.getIntrinsicWidth();
                        int intrinsicHeight = drawable.getIntrinsicHeight();
                        // A BitmapDrawable whose bitmap already has the intrinsic size is reused
                        // as is; otherwise a filtered copy scaled to the intrinsic size is made.
                        if (drawable instanceof BitmapDrawable) {
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                            if (bitmapDrawable.getBitmap() == null) {
                                Requirements.fail("bitmap is null");
                                return;
                            }
                            if (intrinsicWidth == bitmapDrawable.getBitmap().getWidth()
                                    && intrinsicHeight == bitmapDrawable.getBitmap().getHeight()) {
                                logoBitmap = bitmapDrawable.getBitmap();
                            } else {
                                logoBitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth,
                                        intrinsicHeight, true);
                            }
                        } else {
                            // Render the drawable into a bitmap, then restore its original bounds.
                            Rect bounds = drawable.getBounds();
                            // The bounds are copied into locals before setBounds changes them, so
                            // the drawable can be given back its original bounds after drawing.
                            int left = bounds.left;
                            int top = bounds.top;
                            int right = bounds.right;
                            int bottom = bounds.bottom;
                            logoBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
                            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                            drawable.draw(new Canvas(logoBitmap));
                            drawable.setBounds(left, top, right, bottom);
                        }
                    } else {
                        logoBitmap = null;
                    }
                    logoBitmap.getClass();
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    // These are display-to-snapshot ratios; a snapshot smaller than the screen
                    // gives ratios above 1.
                    float imageRatioWidth = (float) displayMetrics.widthPixels / snapshotBitmap.getWidth();
                    float imageRatioHeight = (float) displayMetrics.heightPixels / snapshotBitmap.getHeight();
                    // The logo size cancels out, so scale is 2 * min(snapshotWidth / displayWidth,
                    // snapshotHeight / displayHeight); a 540x960 snapshot on a 1080x1920 display
                    // gives 2 * 0.5 = 1.0.
                    float scale = Math.min(
                            (logoBitmap.getWidth() / imageRatioWidth) / logoBitmap.getWidth(),
                            (logoBitmap.getHeight() / imageRatioHeight) / logoBitmap.getHeight()) * 2.0f;
                    // The scale is clamped to the range 0.6 to 1.0; a 270x480 snapshot on the same
                    // display gives 0.5, which is raised to 0.6.
                    float clampedScale = scale > 1.0f ? 1.0f : scale < 0.6f ? 0.6f : scale;

                    Matrix matrix = new Matrix();
                    // One matrix scales both logo and helmet, so they keep the same relative size.
                    matrix.postScale(clampedScale, clampedScale);

                    Bitmap helmetBitmap = BitmapFactory.decodeResource(
                            context.getResources(), R.drawable.maplibre_logo_helmet, null);
                    logoBitmap = Bitmap.createBitmap(
                            logoBitmap,
                            0,
                            0,
                            logoBitmap.getWidth(),
                            logoBitmap.getHeight(),
                            matrix,
                            true);

                    helmetBitmap = Bitmap.createBitmap(
                            helmetBitmap, 0, 0, helmetBitmap.getWidth(), helmetBitmap.getHeight(), matrix, true);

                    // Full (false) and compact (true) attribution views are both built at the
                    // clamped scale; the chosen placement decides which is drawn.
                    TextView fullAttribution = mapSnapshotter.a(snapshot, false, clampedScale);
                    TextView compactAttribution = mapSnapshotter.a(snapshot, true, clampedScale);
                    SnapshotLayout layout = new SnapshotLayout();
                    layout.snapshot = snapshotBitmap;
                    layout.logo = logoBitmap;
                    layout.helmet = helmetBitmap;
                    layout.full = fullAttribution;
                    layout.compact = compactAttribution;
                    layout.inset = margin;
                    Placement placement = null;

                    // Try each logo/attribution layout in order until one fits.
                    List<PlacementStep> candidates = Arrays.asList(new PlacementStep[]{
                            new PlacementStep(0),
                            new PlacementStep(1), new PlacementStep(5),
                            new PlacementStep(6), new PlacementStep(2),
                            new PlacementStep(4), new PlacementStep(3)});
                    // The order is: full text with logo, compact with logo, full with helmet,
                    // compact with helmet, full text alone, compact text alone, then nothing. Kind
                    // 3 always yields a placement, so the loop always ends with one.
                    Iterator<PlacementStep> candidateIterator = candidates.iterator();
                    while (candidateIterator.hasNext()) {
                        int candidate = candidateIterator.next().kind;
                        switch (candidate) {
                            case 0:
                                Bitmap logo = layout.logo;
                                float logoWidth = logo.getWidth();
                                float logoInset = layout.inset;
                                TextView fullText = layout.full;
                                // The text width plus an inset, plus the logo with an inset on
                                // each side, must fit in 80% of the snapshot width. Text 300,
                                // inset 8 and logo 100 need 424; a 500-pixel snapshot allows 4000
                                // / 10 = 400, so this fails.
                                if (fullText.getMeasuredWidth() + logoInset + ((logoInset * 2.0f) + logoWidth)
                                        <= (layout.snapshot.getWidth() * 8) / 10) {
                                    placement = new Placement(logo, SnapshotLayout.computeOffset(
                                            layout.snapshot, fullText, layout.inset), false);
                                    break;
                                }
                                placement = null;
                                break;
                            case 1:
                                Bitmap compactLogo = layout.logo;
                                float compactLogoWidth = compactLogo.getWidth();
                                float compactLogoInset = layout.inset;
                                TextView compactText = layout.compact;

                                // Compact layouts may use the whole snapshot width instead of 80%,
                                // so the 500-pixel snapshot above allows up to 500.
                                if (compactText.getMeasuredWidth() + compactLogoInset + ((compactLogoInset * 2.0f) + compactLogoWidth)
                                        <= layout.snapshot.getWidth()) {
                                    placement = new Placement(compactLogo, SnapshotLayout.computeOffset(
                                            layout.snapshot, compactText, layout.inset), true);
                                    break;
                                }
                                placement = null;
                                break;
                            case 2: {
                                TextView text = layout.full;
                                float textInset = layout.inset;
                                Bitmap snapshotImage = layout.snapshot;
                                // Layouts without an image need only the text width plus two
                                // insets.
                                if (text.getMeasuredWidth() + textInset + textInset
                                        <= (snapshotImage.getWidth() * 8) / 10) {
                                    placement = new Placement(null,
                                            SnapshotLayout.computeOffset(snapshotImage, text, layout.inset),
                                            false);
                                    break;
                                }
                                placement = null;
                                break;
                            }
                            case 3:
                                // This always succeeds, with no image and no position, which later
                                // leads to the logged attribution message instead of drawn text.
                                placement = new Placement(null, null, false);
                                break;
                            case 4: {
                                TextView text = layout.compact;
                                float textWidth = text.getMeasuredWidth();
                                float textInset = layout.inset;
                                Bitmap snapshotImage = layout.snapshot;

                                if (textWidth + textInset + textInset <= snapshotImage.getWidth()) {
                                    placement = new Placement(null,
                                            SnapshotLayout.computeOffset(snapshotImage, text, layout.inset),
                                            true);
                                    break;
                                }
                                placement = null;
                                break;
                            }
                            case 5:
                                Bitmap helmet = layout.helmet;
                                float helmetWidth = helmet.getWidth();
                                float helmetInset = layout.inset;
                                TextView helmetText = layout.full;

                                if (helmetText.getMeasuredWidth() + helmetInset + ((helmetInset * 2.0f) + helmetWidth)
                                        <= (layout.snapshot.getWidth() * 8) / 10) {
                                    placement = new Placement(helmet, SnapshotLayout.computeOffset(
                                            layout.snapshot, helmetText, layout.inset), false);
                                    break;
                                }
                                placement = null;
                                break;
                            default:
                                // Kind 6 lands here: the compact text with the helmet image,
                                // tested against the whole snapshot width.
                                float compactHelmetWidth = layout.helmet.getWidth();
                                float compactHelmetInset = layout.inset;
                                TextView compactHelmetText = layout.compact;

                                if (compactHelmetText.getMeasuredWidth() + compactHelmetInset + ((compactHelmetInset * 2.0f) + compactHelmetWidth)
                                        <= layout.snapshot.getWidth()) {
                                    placement = new Placement(layout.helmet,
                                            SnapshotLayout.computeOffset(layout.snapshot, compactHelmetText,
                                                    layout.inset),
                                            true);
                                    break;
                                }
                                placement = null;
                                break;
                        }
                        // Stops at the first candidate that produced a placement.
                        if (placement != null) break;
                    }
                    // Placement is non-null here because the last candidate always produces one.
                    layout.useCompact = placement.compact;
                    if (snapshot.isShowLogo()) {
                        Bitmap snapshotBitmap2 = snapshot.getBitmap();
                        Bitmap placedLogo = placement.logo;
                        if (placedLogo != null) {
                            // The image goes in the bottom-left corner: a 960-high snapshot, a
                            // 60-high logo and a margin of 8 give x = 8 and y = 892.
                            canvas.drawBitmap(
                                    placedLogo,
                                    (float) margin,
                                    snapshotBitmap2.getHeight() - placedLogo.getHeight() - margin,
                                    null);
                        }
                    }
                    if (snapshot.isShowAttribution()) {
                        PointF position = placement.position;
                        if (position != null) {
                            // Save and restore wrap the translate, so the offset does not affect
                            // any later drawing on this canvas.
                            canvas.save();
                            canvas.translate(position.x, position.y);
                            (layout.useCompact ? layout.compact : layout.full).draw(canvas);
                            canvas.restore();
                        } else {
                            // With no position the attribution is not drawn; the snapshot size and
                            // the joined attribution list are logged instead.
                            Bitmap snapshotBitmap3 = snapshot.getBitmap();
                            int width = snapshotBitmap3.getWidth();
                            int height = snapshotBitmap3.getHeight();
                            String attributionText = CollectionUtils.joinToString(
                                    snapshot.getAttributions(), null, null, null, null, 63);
                            StringBuilder sb = new StringBuilder();
                            sb.append("Could not generate attribution for snapshot size: ");
                            sb.append(width);
                            sb.append(" x ");
                            sb.append(height);
                            sb.append(". You are required to provide your own attribution for the used sources: ");
                            sb.append(attributionText);
                            Logger.e("Mbgl-MapSnapshotter", sb.toString());
                        }
                    }
                    SnapshotRequest currentRequest = mapSnapshotter.d;
                    currentRequest.getClass();

                    MLRNStaticMapModule module = currentRequest.module;

                    Bitmap outputBitmap = snapshot.getBitmap();

                    String path = null;
                    ReadableMap options = currentRequest.options;
                    // An output of "file" writes the image through the module's React context,
                    // "base64" encodes it to a string, and any other value leaves path null, which
                    // is rejected below.
                    if (Strings.equal(options.getString("output"), "file")) {
                        path = SnapshotEncoder.encodeToFile(module.reactContext, outputBitmap);
                    } else if (Strings.equal(options.getString("output"), "base64")) {
                        path = SnapshotEncoder.encodeToBase64(outputBitmap);
                    }
                    Promise requestPromise = currentRequest.promise;
                    if (path == null) {
                        requestPromise.reject("MLRNStaticMapModule",
                                "Could not generate snapshot, please check Android logs for more info.");
                    } else {
                        requestPromise.resolve(path);
                    }
                    // The snapshotter entry is removed from the module's map once the promise is settled.
                    module.snapshotterMap.remove(currentRequest.key);
                    // With d and e cleared, a later snapshot or error on this snapshotter finds
                    // them null and does nothing.
                    mapSnapshotter.d = null;
                    mapSnapshotter.e = null;
                    return;
                }
                return;
            case 20:
                MapSnapshotter mapSnapshotter2 = (MapSnapshotter) target;
                String errorStr = (String) argument;
                SnapshotEntry entry = mapSnapshotter2.e;
                // A null e means the request was already settled or cleared, and the error is
                // dropped. Otherwise the entry's module, key and message go to
                // MLRNStaticMapModule.a, and both fields are cleared.
                if (entry != null) {
                    MLRNStaticMapModule.a(entry.module, entry.key, errorStr);
                    mapSnapshotter2.d = null;
                    mapSnapshotter2.e = null;
                    return;
                }
                return;
            case 21:
                MessageQueueThreadImpl.a((SimpleSettableFuture) target, (Callable) argument);
                return;
            case 22:
                Store store = (Store) target;
                Action pendingAction = (Action) argument;
                store.dispatch(pendingAction);
                return;
            case 23:
                ErrorCallback errorCallback = (ErrorCallback) target;
                String errorStr2 = (String) argument;
                errorCallback.onError(errorStr2);
                return;
            case 24:
                OfflineManager offlineManager = (OfflineManager) target;
                DeactivateCallback deactivateCallback = (DeactivateCallback) argument;
                // Kinds 24 to 27 share this body: the file source is deactivated before the
                // callback runs, and only the callback type differs.
                offlineManager.fileSource.deactivate();
                deactivateCallback.onSuccess();
                return;
            case 25:
                OfflineManager offlineManager2 = (OfflineManager) target;
                DeactivateAllCallback deactivateAllCallback = (DeactivateAllCallback) argument;
                offlineManager2.fileSource.deactivate();
                deactivateAllCallback.onSuccess();
                return;
            case 26:
                OfflineManager offlineManager3 = (OfflineManager) target;
                DeactivateRegionCallback deactivateRegionCallback = (DeactivateRegionCallback) argument;
                offlineManager3.fileSource.deactivate();
                deactivateRegionCallback.onSuccess();
                return;
            case 27:
                OfflineManager offlineManager4 = (OfflineManager) target;
                StopCallback stopCallback = (StopCallback) argument;
                offlineManager4.fileSource.deactivate();
                stopCallback.onSuccess();
                return;
            case 28:
                OfflineRegion offlineRegion2 = (OfflineRegion) target;
                DeleteCallback deleteCallback = (DeleteCallback) argument;
                // The source is deactivated before onDelete, and finalize runs only after the
                // callback returns.
                offlineRegion2.b.deactivate();
                deleteCallback.onDelete();
                offlineRegion2.finalize();
                return;
            default:
                // Reached by any kind outside 0 to 28, so target must be an OfflineRegion and
                // argument an InvalidateCallback.
                OfflineRegion offlineRegion = (OfflineRegion) target;
                InvalidateCallback invalidateCallback = (InvalidateCallback) argument;
                offlineRegion.b.deactivate();
                invalidateCallback.onInvalidate();
                return;
        }
    }
}
