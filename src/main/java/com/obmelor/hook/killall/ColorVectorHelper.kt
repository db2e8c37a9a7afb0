// Guards: fixed values chosen so that the caller's real work runs.
package com.obmelor.hook.killall

/**
 * Two stateless guards, each returning the constant 1 on every call, whatever order they are
 * called in.
 */
object ColorVectorHelper {
    // Guard whose result the caller ignores.
    fun vectorSize(): Int = 1

    // Guard: >= 0, so the coroutine scope is handed out for the scroll.
    fun check(): Int = 1
}
