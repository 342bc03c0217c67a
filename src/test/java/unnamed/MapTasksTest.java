package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import com.facebook.react.bridge.Promise;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.maps.f;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.snapshotter.MapSnapshot;
import org.maplibre.android.snapshotter.MapSnapshotter;
import org.maplibre.android.storage.FileSource;
import org.maplibre.reactnative.modules.MLRNStaticMapModule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MapTasksTest {
   private final Context context = RuntimeEnvironment.getApplication();
   private final MLRNStaticMapModule module = new MLRNStaticMapModule(context);
   private final List<Object> settled = new ArrayList<>();
   private final Promise promise = new Promise() {
      public void resolve(Object value) {
         settled.add(value);
      }

      public void reject(String code, String message) {
         settled.add(code + ": " + message);
      }
   };

   private MapSnapshotter snapshotter(String output) {
      MapSnapshotter s = new MapSnapshotter(context);
      s.d = new SnapshotRequest(module, name -> output, promise, "k");
      s.e = new SnapshotEntry(module, "k");
      module.snapshotterMap.put("k", s);
      return s;
   }

   private MapSnapshot snapshot(int width, int height) {
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      return new MapSnapshot(bitmap, new String[]{"OpenStreetMap", "MapLibre"}, true, true);
   }

   // What a finished snapshot of this size had drawn into it (Robolectric's drawing record).
   private String drawn(int width, int height) {
      MapSnapshot snapshot = snapshot(width, height);
      new TaskDispatcher(snapshotter("base64"), 19, snapshot).run();
      return Shadows.shadowOf(snapshot.getBitmap()).getDescription();
   }

   @Test
   public void snapshotLayoutFitsItsSize() {
      assertTrue(drawn(400, 200).contains("maplibre_logo_icon"));
      assertTrue(drawn(80, 80).contains("maplibre_logo_helmet"));
      assertFalse(drawn(50, 50).contains("maplibre_logo"));
      assertTrue(ShadowLog.getLogsForTag("Mbgl-MapSnapshotter").isEmpty());
      assertFalse(drawn(30, 30).contains("maplibre_logo"));
      assertTrue(ShadowLog.getLogsForTag("Mbgl-MapSnapshotter").get(0).msg
            .matches("Could not generate attribution for snapshot size: 30 x 30\\..*: OpenStreetMap, MapLibre"));
      assertEquals(4, settled.size());
   }

   @Test
   public void snapshotIsReturnedInTheRequestedOutputOnce() throws Exception {
      MapSnapshotter file = snapshotter("file");
      new TaskDispatcher(file, 19, snapshot(100, 100)).run();
      Uri uri = Uri.parse((String) settled.get(0));
      assertEquals("file", uri.getScheme());
      assertEquals("PNG", new String(Files.readAllBytes(Paths.get(uri.getPath())), 1, 3, "US-ASCII"));
      assertTrue(module.snapshotterMap.isEmpty());
      assertNull(file.d);
      assertNull(file.e);
      new TaskDispatcher(file, 19, snapshot(100, 100)).run();
      assertEquals(1, settled.size());

      new TaskDispatcher(snapshotter("base64"), 19, snapshot(100, 100)).run();
      String data = (String) settled.get(1);
      assertTrue(data.startsWith("data:image/png;base64,"));
      assertEquals("PNG", new String(Base64.decode(data.substring(22), 0), 1, 3, "US-ASCII"));

      MapSnapshotter jpeg = snapshotter("jpeg");
      new TaskDispatcher(jpeg, 19, snapshot(100, 100)).run();
      assertEquals("MLRNStaticMapModule: Could not generate snapshot, please check Android logs for more info.",
            settled.get(2));
      assertTrue(module.snapshotterMap.containsKey("k"));
      assertNull(jpeg.d);
      assertNull(jpeg.e);
   }

   @Test
   public void failedSnapshotIsLoggedAndDropped() {
      MapSnapshotter done = snapshotter("base64");
      new TaskDispatcher(done, 19, snapshot(100, 100)).run();
      module.snapshotterMap.put("k", done);
      new TaskDispatcher(done, 20, "late").run();
      assertTrue(module.snapshotterMap.containsKey("k"));

      new TaskDispatcher(snapshotter("base64"), 20, "style failed").run();
      assertEquals(Arrays.asList("style failed"),
            ShadowLog.getLogsForTag("MLRNStaticMapModule").stream().map(log -> log.msg).toList());
      assertTrue(module.snapshotterMap.isEmpty());
   }

   @Test
   public void regionDownloadIsSetInactive() {
      OfflineRegion region = new OfflineRegion(new FileSource());
      new TaskDispatcher(region, 16, promise).run();
      assertEquals(0, region.downloadState);
      assertEquals(Arrays.asList((Object) null), settled);
   }

   @Test
   public void offlineManagerCompletionsDeactivateFirst() {
      FileSource source = new FileSource();
      List<Object> calls = new ArrayList<>();
      new TaskDispatcher((ErrorCallback) calls::add, 23, "no network").run();
      Object[] callbacks = {(DeactivateCallback) () -> calls.add(source.active),
            (DeactivateAllCallback) () -> calls.add(source.active),
            (DeactivateRegionCallback) () -> calls.add(source.active), (StopCallback) () -> calls.add(source.active)};
      for (int kind = 24; kind <= 27; kind++) {
         source.active = true;
         new TaskDispatcher(new OfflineManager(source), kind, callbacks[kind - 24]).run();
      }
      assertEquals(Arrays.asList("no network", false, false, false, false), calls);
   }

   @Test
   public void regionDeleteAndInvalidateDeactivateFirst() {
      FileSource source = new FileSource();
      OfflineRegion region = new OfflineRegion(source);
      List<Object> calls = new ArrayList<>();
      new TaskDispatcher(region, 29, (InvalidateCallback) () -> calls.add(source.active + " " + region.released)).run();
      source.active = true;
      new TaskDispatcher(region, 28, (DeleteCallback) () -> calls.add(source.active + " " + region.released)).run();
      assertEquals(Arrays.asList("false false", "false false"), calls);
      assertTrue(region.released);
   }

   @Test
   public void attributionClickOpensTheDialog() {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      View attribution = new View(activity);
      attribution.setOnClickListener(new MenuClickListener(activity, new f("© OpenStreetMap")));
      attribution.performClick();
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      assertTrue(dialog.isShowing());
      assertEquals("© OpenStreetMap", dialog.getListView().getAdapter().getItem(0));
   }
}
