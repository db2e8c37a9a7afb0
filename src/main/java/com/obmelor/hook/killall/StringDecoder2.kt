// Guards: fixed values chosen so that the caller's real work runs and the print/parse branch never runs.
package com.obmelor.hook.killall

/**
 * Keeps no state; every call to count returns -1, whatever calls came before.
 */
object StringDecoder2 {
    // Guard: negative, so the print/parse branch (>= 0) never runs.
    fun count(): Int = -1
}
