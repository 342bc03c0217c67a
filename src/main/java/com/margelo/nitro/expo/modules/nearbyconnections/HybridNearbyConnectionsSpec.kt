/*
 * Declares the Kotlin side of a NearbyConnections hybrid object whose implementation is bridged to
 * native code through JNI. Each nullable callback property has a private getter that wraps the
 * Kotlin lambda in a Java function wrapper for native reads. It also has a private setter through
 * which native code stores a function. Subclasses supply callback storage and the
 * promise-returning operations, while createCxxPart attaches the native counterpart. The
 * DoNotStrip and Keep annotations stop code shrinkers from removing or renaming these members.
 */
package com.margelo.nitro.expo.modules.nearbyconnections

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.margelo.nitro.core.HybridObject
import com.margelo.nitro.core.Promise

/**
 * A Kotlin class representing the NearbyConnections HybridObject.
 * Implement this abstract class to create Kotlin-based instances of NearbyConnections.
 */
@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType", "SimplifyRedundantBraces",
)
abstract class HybridNearbyConnectionsSpec: HybridObject() {
  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract var onInvitationReceived: ((peerId: String, endpointName: String) -> Unit)?

  @get:DoNotStrip
  @get:Keep
  private val onInvitationReceived_cxx: Func_void_std__string_std__string_java?
    get() {
      // Builds a new wrapper on every read and returns null while no callback is set.
      return onInvitationReceived?.let {
        Func_void_std__string_std__string_java(it)
      }
      }

  @DoNotStrip
  @Keep
  private fun setOnInvitationReceived_cxx(value: Func_void_std__string_std__string?) {
    // The native-supplied function is stored as the Kotlin callback, so later Kotlin invocations
    // call into it, and passing null clears the callback.
    onInvitationReceived = value
  }

  @get:DoNotStrip
  @get:Keep
  abstract var onTextReceived: ((peerId: String, text: String) -> Unit)?

  @get:DoNotStrip
  @get:Keep
  private val onTextReceived_cxx: Func_void_std__string_std__string_java?
    get() {
      return onTextReceived?.let {
        Func_void_std__string_std__string_java(it)
      }
      }

  @DoNotStrip
  @Keep
  private fun setOnTextReceived_cxx(value: Func_void_std__string_std__string?) {
    onTextReceived = value
  }

  @get:DoNotStrip
  @get:Keep
  abstract var onConnected: ((peerId: String, endpointName: String) -> Unit)?

  @get:DoNotStrip
  @get:Keep
  private val onConnected_cxx: Func_void_std__string_std__string_java?
    get() {
      return onConnected?.let {
        Func_void_std__string_std__string_java(it)
      }
      }

  @DoNotStrip
  @Keep
  private fun setOnConnected_cxx(value: Func_void_std__string_std__string?) {
    onConnected = value
  }

  @get:DoNotStrip
  @get:Keep
  abstract var onDisconnected: ((peerId: String) -> Unit)?

  @get:DoNotStrip
  @get:Keep
  private val onDisconnected_cxx: Func_void_std__string_java?
    get() {
      // Same wrapping as the two-string callbacks, but for a function taking a single peer id
      // string.
      return onDisconnected?.let {
        Func_void_std__string_java(it)
      }
      }

  @DoNotStrip
  @Keep
  private fun setOnDisconnected_cxx(value: Func_void_std__string?) {
    onDisconnected = value
  }

  @get:DoNotStrip
  @get:Keep
  abstract var onPeerFound: ((peerId: String, endpointName: String) -> Unit)?

  @get:DoNotStrip
  @get:Keep
  private val onPeerFound_cxx: Func_void_std__string_std__string_java?
    get() {
      return onPeerFound?.let {
        Func_void_std__string_std__string_java(it)
      }
      }

  @DoNotStrip
  @Keep
  private fun setOnPeerFound_cxx(value: Func_void_std__string_std__string?) {
    onPeerFound = value
  }

  @get:DoNotStrip
  @get:Keep
  abstract var onPeerLost: ((peerId: String) -> Unit)?

  @get:DoNotStrip
  @get:Keep
  private val onPeerLost_cxx: Func_void_std__string_java?
    get() {
      return onPeerLost?.let {
        Func_void_std__string_java(it)
      }
      }

  @DoNotStrip
  @Keep
  private fun setOnPeerLost_cxx(value: Func_void_std__string?) {
    onPeerLost = value
  }

  // Methods
  @DoNotStrip
  @Keep
  abstract fun isPlayServicesAvailable(): Promise<Boolean>

  /**
   * The chosen Strategy is passed as an enum whose Int value is 1, 2 or 3.
   */
  @DoNotStrip
  @Keep
  abstract fun startAdvertise(name: String, strategy: Strategy): Promise<String>

  @DoNotStrip
  @Keep
  abstract fun startDiscovery(name: String, strategy: Strategy): Promise<String>

  @DoNotStrip
  @Keep
  abstract fun stopAdvertise(): Promise<Unit>

  @DoNotStrip
  @Keep
  abstract fun stopDiscovery(): Promise<Unit>

  /**
   * Each connection-level operation identifies its peer by a string id and completes through a
   * Promise with no result value.
   */
  @DoNotStrip
  @Keep
  abstract fun requestConnection(advertisePeerId: String): Promise<Unit>

  @DoNotStrip
  @Keep
  abstract fun acceptConnection(targetPeerId: String): Promise<Unit>

  @DoNotStrip
  @Keep
  abstract fun rejectConnection(targetPeerId: String): Promise<Unit>

  @DoNotStrip
  @Keep
  abstract fun sendText(targetPeerId: String, text: String): Promise<Unit>

  @DoNotStrip
  @Keep
  abstract fun disconnect(targetPeerId: String): Promise<Unit>

  /**
   * Called by the HybridObject base to create the native half bound to this instance.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  /**
   * Returns a fixed label that does not reflect callback or connection state.
   */
  override fun toString(): String {
    return "[HybridObject NearbyConnections]"
  }

  // Native counterpart of this HybridObject
  open class CxxPart(javaPart: HybridNearbyConnectionsSpec): HybridObject.CxxPart(javaPart) {
    /**
     * Implemented in native code, so the JNI library must be loaded before this runs, or the call
     * throws UnsatisfiedLinkError.
     */
    external override fun initHybrid(): HybridData
  }

  companion object {
    /**
     * Protected inside the companion, so it is available as a log tag to subclasses.
     */
    protected const val TAG = "HybridNearbyConnectionsSpec"
  }
}
