// Stand-in for the Nitro runtime's Promise: settles once, with a value or an error, and tells the
// handlers that are added before or after it settles.
package com.margelo.nitro.core

class Promise<T> {
  private val onResolved = mutableListOf<(T) -> Unit>()
  private val onRejected = mutableListOf<(Throwable) -> Unit>()

  var isSettled = false
    private set
  var result: T? = null
    private set
  var error: Throwable? = null
    private set

  @Synchronized
  fun resolve(value: T) {
    if (isSettled) return
    isSettled = true
    result = value
    onResolved.forEach { it(value) }
  }

  @Synchronized
  fun reject(throwable: Throwable) {
    if (isSettled) return
    isSettled = true
    error = throwable
    onRejected.forEach { it(throwable) }
  }

  @Synchronized
  fun then(handler: (T) -> Unit): Promise<T> {
    if (!isSettled) onResolved.add(handler) else if (error == null) handler(result as T)
    return this
  }

  @Synchronized
  fun catch_(handler: (Throwable) -> Unit): Promise<T> {
    if (!isSettled) onRejected.add(handler) else error?.let(handler)
    return this
  }
}
