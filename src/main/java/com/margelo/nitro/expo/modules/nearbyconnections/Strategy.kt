package com.margelo.nitro.expo.modules.nearbyconnections

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * The native side matches each constant by its Int value, so renumbering the constants breaks that
 * mapping.
 */
@DoNotStrip
@Keep
enum class Strategy(val value: Int) {
  /**
   * A non-hybrid Kotlin/Java enum.
   * Can be used in a `Variant` or as nullable (`T?`).
   */
  /**
   * Many-to-many topology. Devices can be Advertisers and Discoverers simultaneously.
   */
  P2P_CLUSTER(1),
  /**
   * One Host (Advertiser), many Clients (Discoverers).
   */
  P2P_STAR(2),
  /**
   * One-to-one mesh.
   */
  P2P_POINT_TO_POINT(3);

  /**
   * The empty companion gives static-style extensions a place to attach.
   */
  companion object
}
