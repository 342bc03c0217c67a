// Stand-in for the Nitro runtime's HybridObject, the native host of every hybrid module. No native
// library is loaded here, so the CxxPart is made only on request and initHybrid is never called.
package com.margelo.nitro.core

import com.facebook.jni.HybridData

abstract class HybridObject {
  abstract fun createCxxPart(): CxxPart

  abstract class CxxPart(val javaPart: HybridObject) {
    abstract fun initHybrid(): HybridData
  }
}
