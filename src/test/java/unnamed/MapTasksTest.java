/*
 * Robolectric tests for the map module's background work. Each runs a TaskDispatcher directly with
 * a target, a kind number and an argument, then checks what was drawn into snapshots, which
 * promises settled, what was logged, which registry entries were removed, and in what order
 * offline storage is deactivated and callbacks run.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.*;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.facebook.react.bridge.Promise;

import java.nio.file.*;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.maps.f;
import org.maplibre.android.offline.*;
import org.maplibre.android.snapshotter.*;
import org.maplibre.android.storage.FileSource;
import org.maplibre.reactnative.modules.MLRNStaticMapModule;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MapTasksTest implements Promise {
   private final MLRNStaticMapModule module = new MLRNStaticMapModule(RuntimeEnvironment.getApplication());
   private final List<Object> settled = new ArrayList<>();

   public void resolve(Object value) {
      settled.add(value);
   }

   public void reject(String code, String message) {
      settled.add(code + ": " + message);
   }

   /**
    * Builds a snapshotter for key k, registered in the module's map, whose request options answer
    * any lookup with output, so output picks file, base64 or any other format.
    */
   private MapSnapshotter snapshotter(String output) {
      MapSnapshotter s = new MapSnapshotter(module.reactContext);
      s.d = new SnapshotRequest(module, name -> output, this, "k");
      s.e = new SnapshotEntry(module, "k");
      module.snapshotterMap.put("k", s);
      return s;
   }

   /**
    * A blank square ARGB bitmap of the given side, with two attribution names.
    */
   private MapSnapshot snapshot(int size) {
      Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
      return new MapSnapshot(bitmap, new String[]{"OpenStreetMap", "MapLibre"}, true, true);
   }

   // What a finished snapshot had drawn into it, as Robolectric records it.
   private String drawn(int size) {
      MapSnapshot snapshot = snapshot(size);
      new TaskDispatcher(snapshotter("base64"), 19, snapshot).run();
      return Shadows.shadowOf(snapshot.getBitmap()).getDescription();
   }

   @Test
   public void snapshotLayoutFitsItsSize() {
      // Sizes step down the layout: 400 fits the full logo, 80 only the helmet, 50 no logo yet
      // logs nothing, 30 fits nothing and logs a warning naming size and attributions; all four
      // runs settle their promise.
      assertTrue(drawn(400).contains("logo_icon"));
      assertTrue(drawn(80).contains("logo_helmet"));
      assertFalse(drawn(50).contains("logo"));
      assertTrue(ShadowLog.getLogsForTag("Mbgl-MapSnapshotter").isEmpty());
      assertFalse(drawn(30).contains("logo"));
      assertTrue(ShadowLog.getLogsForTag("Mbgl-MapSnapshotter").get(0).msg
            .matches("Could not generate .* 30 x 30\\..*: OpenStreetMap, MapLibre"));
      assertEquals(4, settled.size());
   }

   @Test
   public void snapshotIsReturnedAsAskedOnce() throws Exception {
      MapSnapshotter file = snapshotter("file");
      // The second delivery to the same snapshotter settles nothing, since the first already
      // removed it from the map.
      new TaskDispatcher(file, 19, snapshot(100)).run();
      new TaskDispatcher(file, 19, snapshot(100)).run();
      Uri uri = Uri.parse((String) settled.get(0));
      assertEquals("file", uri.getScheme());
      // The file URI points at a real file whose second byte is P, so a PNG was written.
      assertEquals('P', Files.readAllBytes(Paths.get(uri.getPath()))[1]);
      assertTrue(module.snapshotterMap.isEmpty());
      assertNull(file.d);
      new TaskDispatcher(snapshotter("base64"), 19, snapshot(100)).run();
      assertTrue(((String) settled.get(1)).startsWith("data:image/png;base64,iVBOR"));
      // jpeg is neither file nor base64, so the promise is rejected under the module's tag and the
      // entry is still removed.
      MapSnapshotter jpeg = snapshotter("jpeg");
      new TaskDispatcher(jpeg, 19, snapshot(100)).run();
      assertTrue(settled.get(2).toString().startsWith("MLRNStaticMapModule: Could not generate snapshot"));
      assertEquals(3, settled.size());
      assertTrue(module.snapshotterMap.isEmpty());
      assertNull(jpeg.e);
   }

   @Test
   public void failedSnapshotIsLoggedAndDropped() {
      MapSnapshotter done = snapshotter("base64");
      new TaskDispatcher(done, 19, snapshot(100)).run();
      // Kind 20 carries an error: on a snapshotter already settled it is ignored, while on a fresh
      // one its message is logged under the module's tag and the entry removed.
      new TaskDispatcher(done, 20, "late").run();
      new TaskDispatcher(snapshotter("base64"), 20, "style failed").run();
      List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MLRNStaticMapModule");
      assertEquals(1, logs.size());
      assertEquals("style failed", logs.get(0).msg);
      assertTrue(module.snapshotterMap.isEmpty());
   }

   @Test
   public void regionDownloadIsSetInactive() {
      OfflineRegion region = new OfflineRegion(new FileSource());
      // Kind 16 on a region sets its download state to 0 and resolves the promise with null.
      new TaskDispatcher(region, 16, this).run();
      assertEquals(0, region.downloadState);
      assertEquals(Arrays.asList((Object) null), settled);
   }

   @Test
   public void offlineManagerDeactivatesBeforeCallbacks() {
      FileSource source = new FileSource();
      List<Object> calls = new ArrayList<>();
      // Kind 23 hands its message to an error callback as is; kinds 24 to 27 each turn the file
      // source inactive before the callback, which then sees false. One lambda implements all four
      // callback types.
      new TaskDispatcher((ErrorCallback) calls::add, 23, "offline").run();
      Object done = (DeactivateCallback & DeactivateAllCallback & DeactivateRegionCallback & StopCallback)
            () -> calls.add(source.active);
      for (int kind = 24; kind <= 27; kind++) {
         source.active = true;
         new TaskDispatcher(new OfflineManager(source), kind, done).run();
      }
      assertEquals(Arrays.asList("offline", false, false, false, false), calls);
   }

   @Test
   public void regionDeleteAndInvalidateDeactivateFirst() {
      FileSource source = new FileSource();
      OfflineRegion region = new OfflineRegion(source);
      List<Object> calls = new ArrayList<>();
      // Both callbacks see the source inactive and the region not yet released; the region ends up
      // released, so its release comes after the callback.
      new TaskDispatcher(region, 29, (InvalidateCallback) () -> calls.add(source.active || region.released)).run();
      source.active = true;
      new TaskDispatcher(region, 28, (DeleteCallback) () -> calls.add(source.active || region.released)).run();
      assertEquals(Arrays.asList(false, false), calls);
      assertTrue(region.released);
   }

   @Test
   public void attributionClickOpensTheDialog() {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      View view = new View(activity);
      // Clicking the view must open an alert dialog whose first list entry is the same © OSM text
      // passed in.
      view.setOnClickListener(new MenuClickListener(activity, new f("© OSM")));
      view.performClick();
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      assertTrue(dialog.isShowing());
      assertEquals("© OSM", dialog.getListView().getAdapter().getItem(0));
   }
}
