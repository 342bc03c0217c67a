package com.margelo.nitro.expo.modules.nearbyconnections

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.common.api.Status
import com.google.android.gms.nearby.connection.ConnectionsClient
import com.margelo.nitro.core.Promise
import unnamed.ApiClientHandle
import unnamed.ConnectionCallbacks
import unnamed.NearbyPayloadListener
import unnamed.PayloadData
import unnamed.RemoteInvoker
import unnamed.SharedFunction
import unnamed.TaskAdapter
import unnamed.TaskBinding
import unnamed.TaskCall
import unnamed.TaskCompleter

/**
 * The NearbyConnections module: each call goes through a TaskAdapter against this device's
 * Nearby Connections client, and the service's callbacks reach the properties below.
 */
class HybridNearbyConnections(private val context: Context) : HybridNearbyConnectionsSpec() {
  override var onInvitationReceived: ((peerId: String, endpointName: String) -> Unit)? = null
  override var onTextReceived: ((peerId: String, text: String) -> Unit)? = null
  override var onConnected: ((peerId: String, endpointName: String) -> Unit)? = null
  override var onDisconnected: ((peerId: String) -> Unit)? = null
  override var onPeerFound: ((peerId: String, endpointName: String) -> Unit)? = null
  override var onPeerLost: ((peerId: String) -> Unit)? = null

  // Peer names by endpoint id, stored when a connection is initiated.
  @JvmField
  val initiatedPeers: MutableMap<String, String> = HashMap()

  private val client = ConnectionsClient()
  private val tracker = TaskBinding(null, 0, null)
  // The name given to the last startAdvertise or startDiscovery, sent with connection requests.
  private var name = ""

  override fun isPlayServicesAvailable(): Promise<Boolean> {
    val installed = try {
      context.packageManager.getPackageInfo("com.google.android.gms", 0)
      true
    } catch (e: PackageManager.NameNotFoundException) {
      false
    }
    return Promise<Boolean>().also { it.resolve(installed) }
  }

  override fun startAdvertise(name: String, strategy: Strategy): Promise<String> {
    this.name = name
    return call(name) { it.startAdvertising(name, strategy.value, ConnectionCallbacks(this, 0)) }
  }

  override fun startDiscovery(name: String, strategy: Strategy): Promise<String> {
    this.name = name
    return call(name) {
      it.startDiscovery(strategy.value, object : ConnectionsClient.DiscoveryListener {
        override fun onEndpointFound(endpointId: String, name: String) {
          onPeerFound?.invoke(endpointId, name)
        }

        override fun onEndpointLost(endpointId: String) {
          onPeerLost?.invoke(endpointId)
        }
      })
    }
  }

  override fun stopAdvertise() = call(Unit) { it.stopAdvertising() }

  override fun stopDiscovery() = call(Unit) { it.stopDiscovery() }

  override fun requestConnection(advertisePeerId: String) =
    call(Unit) { it.requestConnection(name, advertisePeerId, ConnectionCallbacks(this, 1)) }

  override fun acceptConnection(targetPeerId: String) =
    call(Unit) { it.acceptConnection(targetPeerId, NearbyPayloadListener(this)) }

  override fun rejectConnection(targetPeerId: String) = call(Unit) { it.rejectConnection(targetPeerId) }

  override fun sendText(targetPeerId: String, text: String) =
    call(Unit) { it.sendPayload(targetPeerId, PayloadData(1, text.toByteArray(Charsets.UTF_8))) }

  override fun disconnect(targetPeerId: String) = call(Unit) { it.disconnectFromEndpoint(targetPeerId) }

  // Runs one write call; a success resolves with value, a failed Status is reported by the adapter.
  private fun <T> call(value: T, request: (ConnectionsClient) -> Status): Promise<T> {
    val promise = Promise<T>()
    val completer = TaskCompleter()
    lateinit var adapter: TaskAdapter
    val invoker = RemoteInvoker { service, done ->
      val status = request(service as ConnectionsClient)
      if (status.a()) done.setResult(value) else adapter.reportFailure(status)
    }
    adapter = TaskAdapter(1, TaskCall(TaskCall(invoker, null, false), null, false), completer, SharedFunction.ACCEPT_ALL)
    adapter.trackPending(tracker, false)
    completer.task.addCompletionListener {
      completer.task.failure?.let { promise.reject(it) } ?: promise.resolve(value)
    }
    adapter.run(ApiClientHandle(client))
    return promise
  }
}
