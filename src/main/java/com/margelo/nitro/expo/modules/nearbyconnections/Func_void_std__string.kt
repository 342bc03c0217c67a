package com.margelo.nitro.expo.modules.nearbyconnections

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A (String) -> Unit callback as the native side hands it over.
 */
@DoNotStrip
@Keep
fun interface Func_void_std__string : (String) -> Unit

/**
 * Wraps a Kotlin (String) -> Unit so that the native side can call it.
 */
@DoNotStrip
@Keep
class Func_void_std__string_java(private val function: (String) -> Unit) : Func_void_std__string {
  override fun invoke(value: String) = function(value)
}
