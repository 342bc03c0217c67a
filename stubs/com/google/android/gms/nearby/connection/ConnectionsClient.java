// Stand-in for the device's Nearby Connections service (Google Play services). Every client in the
// process is one device on a shared in-process medium; listeners are told synchronously, on the
// caller's thread, and each call answers with a Status.
package com.google.android.gms.nearby.connection;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ConnectionDetails;
import unnamed.ConnectionLifecycleListener;
import unnamed.EndpointEvent;
import unnamed.PayloadData;
import unnamed.PayloadEvent;
import unnamed.PayloadListener;
import unnamed.ScopedCallback;
import unnamed.TransferProgress;

public final class ConnectionsClient {
   // Told of the advertisers that discovery finds and loses.
   public interface DiscoveryListener {
      void onEndpointFound(String endpointId, String name);

      void onEndpointLost(String endpointId);
   }

   private static final List<ConnectionsClient> CLIENTS = new ArrayList<>();
   private static int lastId;
   private static long lastPayloadId;

   public final String id = String.format("%04X", ++lastId);
   private String advertisedName;
   private int advertiseStrategy;
   private ConnectionLifecycleListener advertiseListener;
   private int discoveryStrategy;
   private DiscoveryListener discoveryListener;
   // This side of each connection, pending or made, by the remote endpoint id.
   private final Map<String, Link> links = new HashMap<>();

   private static final class Link {
      final ConnectionLifecycleListener listener;
      PayloadListener payloadListener;
      boolean accepted;
      boolean connected;

      Link(ConnectionLifecycleListener listener) {
         this.listener = listener;
      }
   }

   public ConnectionsClient() {
      CLIENTS.add(this);
   }

   /**
    * The public service fails a repeat call with STATUS_ALREADY_ADVERTISING; here a repeat
    * replaces the name, strategy and listener and succeeds. No service id is taken, so discoverers
    * match on strategy alone.
    */
   public Status startAdvertising(String name, int strategy, ConnectionLifecycleListener listener) {
      this.advertisedName = name;
      this.advertiseStrategy = strategy;
      this.advertiseListener = listener;
      for (ConnectionsClient other : CLIENTS) {
         if (other != this && other.discoveryListener != null && other.discoveryStrategy == strategy) {
            other.discoveryListener.onEndpointFound(this.id, name);
         }
      }
      return Status.RESULT_SUCCESS;
   }

   /**
    * The public stopAdvertising, stopDiscovery and disconnectFromEndpoint return void; here each
    * of them returns a Status.
    */
   public Status stopAdvertising() {
      if (this.advertiseListener != null) {
         this.advertiseListener = null;
         for (ConnectionsClient other : CLIENTS) {
            if (other != this && other.discoveryListener != null && other.discoveryStrategy == this.advertiseStrategy) {
               other.discoveryListener.onEndpointLost(this.id);
            }
         }
      }
      return Status.RESULT_SUCCESS;
   }

   /**
    * A repeat call here replaces the listener and succeeds, whereas the public service answers
    * with STATUS_ALREADY_DISCOVERING.
    */
   public Status startDiscovery(int strategy, DiscoveryListener listener) {
      this.discoveryStrategy = strategy;
      this.discoveryListener = listener;
      for (ConnectionsClient other : CLIENTS) {
         if (other != this && other.advertiseListener != null && other.advertiseStrategy == strategy) {
            listener.onEndpointFound(other.id, other.advertisedName);
         }
      }
      return Status.RESULT_SUCCESS;
   }

   public Status stopDiscovery() {
      this.discoveryListener = null;
      return Status.RESULT_SUCCESS;
   }

   // Both sides are told of the initiation: the advertiser first, then the requester.
   public Status requestConnection(String name, String endpointId, ConnectionLifecycleListener listener) {
      ConnectionsClient other = find(endpointId);
      if (other == null || other.advertiseListener == null) {
         return unknown(endpointId);
      }
      this.links.put(endpointId, new Link(listener));
      other.links.put(this.id, new Link(other.advertiseListener));
      other.advertiseListener.onConnectionInitiated(this.id, new ConnectionDetails(name));
      listener.onConnectionInitiated(endpointId, new ConnectionDetails(other.advertisedName));
      return Status.RESULT_SUCCESS;
   }

   // The connection is made once both sides have accepted.
   public Status acceptConnection(String endpointId, PayloadListener payloadListener) {
      Link link = this.links.get(endpointId);
      if (link == null) {
         return unknown(endpointId);
      }
      link.payloadListener = payloadListener;
      link.accepted = true;
      Link remote = find(endpointId).links.get(this.id);
      if (remote.accepted) {
         link.connected = true;
         remote.connected = true;
         new ScopedCallback(new EndpointEvent(this.id), 0, Status.RESULT_SUCCESS).notifyListener(remote.listener);
         new ScopedCallback(new EndpointEvent(endpointId), 0, Status.RESULT_SUCCESS).notifyListener(link.listener);
      }
      return Status.RESULT_SUCCESS;
   }

   public Status rejectConnection(String endpointId) {
      Link link = this.links.remove(endpointId);
      if (link == null) {
         return unknown(endpointId);
      }
      Link remote = find(endpointId).links.remove(this.id);
      Status rejected = new Status(8004, "STATUS_CONNECTION_REJECTED");
      new ScopedCallback(new EndpointEvent(this.id), 0, rejected).notifyListener(remote.listener);
      new ScopedCallback(new EndpointEvent(endpointId), 0, rejected).notifyListener(link.listener);
      return Status.RESULT_SUCCESS;
   }

   // The receiver gets the bytes, then the transfer's progress.
   public Status sendPayload(String endpointId, PayloadData payload) {
      Link link = this.links.get(endpointId);
      if (link == null || !link.connected) {
         return new Status(8005, "STATUS_NOT_CONNECTED_TO_ENDPOINT: " + endpointId);
      }
      PayloadListener receiver = find(endpointId).links.get(this.id).payloadListener;
      new ScopedCallback(new PayloadEvent(this.id), 1, payload).notifyListener(receiver);
      new ScopedCallback(this.id, 2, new TransferProgress(++lastPayloadId)).notifyListener(receiver);
      return Status.RESULT_SUCCESS;
   }

   public Status disconnectFromEndpoint(String endpointId) {
      Link link = this.links.remove(endpointId);
      if (link == null) {
         return unknown(endpointId);
      }
      find(endpointId).links.remove(this.id).listener.onDisconnected(this.id);
      link.listener.onDisconnected(endpointId);
      return Status.RESULT_SUCCESS;
   }

   private static ConnectionsClient find(String endpointId) {
      for (ConnectionsClient client : CLIENTS) {
         if (client.id.equals(endpointId)) {
            return client;
         }
      }
      return null;
   }

   private static Status unknown(String endpointId) {
      return new Status(8011, "STATUS_ENDPOINT_UNKNOWN: " + endpointId);
   }
}
