/*
 * Robolectric test that drives two HybridNearbyConnections peers through a whole session and
 * prints each promise's outcome. The endpoint ids reported to callbacks are caught in two one-slot
 * arrays, so later calls can address the other peer by the id its callback reported.
 */
package example;

import android.content.Context;

import com.margelo.nitro.core.Promise;
import com.margelo.nitro.expo.modules.nearbyconnections.HybridNearbyConnections;
import com.margelo.nitro.expo.modules.nearbyconnections.Strategy;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part: two peers in one process, one advertising and one discovering, find each other,
 * connect, send a text each way and disconnect. Every callback prints what it receives.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyExample {
   /**
    * One-slot holders shared by both peers: any onPeerFound writes found and any
    * onInvitationReceived writes invited, each keeping only the latest id; they stay null if that
    * callback never fires.
    */
   private final String[] found = new String[1];
   private final String[] invited = new String[1];

   /**
    * Gives a peer a printing handler for every callback under the given label; only the two that
    * need an id later also store it.
    */
   private HybridNearbyConnections peer(Context context, String name) {
      HybridNearbyConnections peer = new HybridNearbyConnections(context);
      peer.setOnPeerFound((id, endpointName) -> print(name, "onPeerFound", id, endpointName, found));
      peer.setOnPeerLost(id -> print(name, "onPeerLost", id, null, null));
      peer.setOnInvitationReceived((id, endpointName) -> print(name, "onInvitationReceived", id, endpointName, invited));
      peer.setOnConnected((id, endpointName) -> print(name, "onConnected", id, endpointName, null));
      peer.setOnTextReceived((id, text) -> print(name, "onTextReceived", id, text, null));
      peer.setOnDisconnected(id -> print(name, "onDisconnected", id, null, null));
      return peer;
   }

   /**
    * Returns Unit.INSTANCE since each handler is a Kotlin function returning Unit. Example:
    * print("Dan", "onPeerFound", "e1", "Ann", found) prints Dan: onPeerFound(e1, Ann) and sets
    * found[0] to e1.
    */
   private static Unit print(String peer, String callback, String id, String argument, String[] keep) {
      System.out.println(peer + ": " + callback + "(" + id + (argument == null ? "" : ", " + argument) + ")");
      if (keep != null) {
         keep[0] = id;
      }
      return Unit.INSTANCE;
   }

   /**
    * Reads the promise at once: rejected with its error when one is set, otherwise resolved with
    * whatever result it holds, which may still be null.
    */
   private static void show(String call, Promise<?> promise) {
      System.out.println(call + " -> " + (promise.getError() != null ? "rejected: " + promise.getError() : "resolved: " + promise.getResult()));
   }

   @Test
   public void exchange() {
      Context context = RuntimeEnvironment.getApplication();
      HybridNearbyConnections ann = peer(context, "Ann");
      HybridNearbyConnections dan = peer(context, "Dan");
      show("Ann.isPlayServicesAvailable()", ann.isPlayServicesAvailable());
      show("Ann.startAdvertise(Ann, P2P_CLUSTER)", ann.startAdvertise("Ann", Strategy.P2P_CLUSTER));
      show("Dan.startDiscovery(Dan, P2P_CLUSTER)", dan.startDiscovery("Dan", Strategy.P2P_CLUSTER));
      // Relies on the earlier calls having filled found and invited; if no callback stored an id,
      // these calls pass null.
      show("Dan.requestConnection(" + found[0] + ")", dan.requestConnection(found[0]));
      show("Ann.acceptConnection(" + invited[0] + ")", ann.acceptConnection(invited[0]));
      show("Dan.sendText(" + found[0] + ", Hello Ann)", dan.sendText(found[0], "Hello Ann"));
      show("Ann.sendText(" + invited[0] + ", Hi Dan)", ann.sendText(invited[0], "Hi Dan"));
      show("Ann.disconnect(" + invited[0] + ")", ann.disconnect(invited[0]));
      show("Ann.stopAdvertise()", ann.stopAdvertise());
      show("Dan.stopDiscovery()", dan.stopDiscovery());
   }
}
