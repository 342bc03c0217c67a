/*
 * Drives two HybridNearbyConnections modules, an advertiser and a discoverer, through discovery,
 * invitation, accept, reject, text and disconnect, and checks the events each side's callbacks
 * log. module() wires every callback to append an "event id name" string to a list, and id() reads
 * an endpoint id back out of those strings. find() must run before invite(), and invite() before
 * any accept, because each step reads ids that the step before it logged. The list a is the
 * advertiser's log and d is the discoverer's; advId is the advertiser's id as the discoverer sees
 * it, and disId is the discoverer's id as the advertiser sees it.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.pm.PackageInfo;
import com.margelo.nitro.expo.modules.nearbyconnections.HybridNearbyConnections;
import com.margelo.nitro.expo.modules.nearbyconnections.Strategy;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NearbyConnectionsTest {
   private final List<String> a = new ArrayList<>(), d = new ArrayList<>();
   private HybridNearbyConnections adv, dis;
   private String advId, disId;

   static HybridNearbyConnections module(List<String> log) {
      var m = new HybridNearbyConnections(RuntimeEnvironment.getApplication());
      m.setOnPeerFound((i, n) -> add(log, "found " + i + " " + n));
      m.setOnPeerLost(i -> add(log, "lost " + i));
      m.setOnInvitationReceived((i, n) -> add(log, "invited " + i + " " + n));
      m.setOnConnected((i, n) -> add(log, "connected " + i + " " + n));
      m.setOnTextReceived((i, t) -> add(log, "text " + i + " " + t));
      m.setOnDisconnected(i -> add(log, "disconnected " + i));
      return m;
   }

   /**
    * The callbacks are Kotlin function types, so each Java lambda has to return Unit.INSTANCE.
    */
   static Unit add(List<String> log, String event) {
      log.add(event);
      return Unit.INSTANCE;
   }

   // The id in the first "word id name".
   static String id(List<String> log, String word, String name) {
      for (String e : log) {
         // Word two of a matching entry is the id, so "found 0002 Ann" gives "0002"; null means no
         // such event has been logged yet.
         if (e.startsWith(word + " ") && e.endsWith(" " + name)) return e.split(" ")[1];
      }
      return null;
   }

   // Names differ between tests: the medium outlives a test.
   void find(String name, Strategy strategy) {
      adv = module(a);
      dis = module(d);
      // Each start call must report back the name it was given before the found event is looked
      // up.
      assertEquals(name, adv.startAdvertise(name, strategy).getResult());
      assertEquals("Dan", dis.startDiscovery("Dan", strategy).getResult());
      advId = id(d, "found", name);
   }

   void invite(String name) {
      find(name, Strategy.P2P_STAR);
      dis.requestConnection(advId);
      disId = id(a, "invited", "Dan");
   }

   @Test
   public void playServicesAvailable() {
      var m = module(a);
      assertEquals(false, m.isPlayServicesAvailable().getResult());
      var info = new PackageInfo();
      info.packageName = "com.google.android.gms";
      org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
      assertEquals(true, m.isPlayServicesAvailable().getResult());
   }

   @Test
   public void discovery() {
      find("Ann", Strategy.P2P_CLUSTER);
      var s = new ArrayList<String>();
      // A third module that discovers with P2P_STAR must not find the P2P_CLUSTER advertiser, so
      // the strategies have to match.
      module(s).startDiscovery("Sam", Strategy.P2P_STAR);
      assertNull(id(s, "found", "Ann"));
      adv.stopAdvertise();
      // Stopping the advertisement tells the discoverer, which is still running, that the endpoint
      // is lost.
      assertTrue(d.contains("lost " + advId));
      dis.stopDiscovery();
      d.clear();
      adv.startAdvertise("Ann", Strategy.P2P_CLUSTER);
      // Once discovery has stopped, a new advertisement adds nothing to the discoverer's log.
      assertTrue(d.isEmpty());
   }

   @Test
   public void acceptAndReject() {
      invite("Ann3");
      // A request alone does not connect; only after acceptConnection do both sides log connected
      // with the other's name.
      assertNull(id(d, "connected", "Ann3"));
      adv.acceptConnection(disId);
      assertTrue(a.contains("connected " + disId + " Dan"));
      assertTrue(d.contains("connected " + advId + " Ann3"));

      var e = new ArrayList<String>();
      var eve = module(e);
      eve.startDiscovery("Eve", Strategy.P2P_STAR);
      eve.requestConnection(advId);
      var eveId = id(a, "invited", "Eve");
      // Rejecting the third module's request fires no connected event, and each side logs a
      // failure under the HybridNearbyConnections tag that names the other's id.
      adv.rejectConnection(eveId);
      assertNull(id(e, "connected", "Ann3"));
      var logs = ShadowLog.getLogsForTag("HybridNearbyConnections").toString();
      assertTrue(logs.contains("Advertise connection failed for " + eveId));
      assertTrue(logs.contains("Request connection failed for " + advId));
   }

   @Test
   public void sendTextThenDisconnect() {
      invite("Ann4");
      adv.acceptConnection(disId);
      // The text includes non-ASCII characters and must arrive unchanged.
      dis.sendText(advId, "hé ✓");
      assertTrue(a.contains("text " + disId + " hé ✓"));
      // Sending to an endpoint that was never connected fails with an ApiFailure whose status code
      // is 8005.
      assertEquals(8005, ((ApiFailure) adv.sendText("none", "x").getError()).status.code);
      // A disconnect started by one side must be logged on both sides.
      adv.disconnect(disId);
      assertTrue(a.contains("disconnected " + disId));
      assertTrue(d.contains("disconnected " + advId));
   }
}
