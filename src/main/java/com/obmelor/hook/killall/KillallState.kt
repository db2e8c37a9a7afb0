// Guard: fixed value chosen so that the print/parse branch never runs.
package com.obmelor.hook.killall

/**
 * Keeps no fields; every call returns -1, so a caller may read it once.
 */
object KillallState {
    // Negative, so the print branch (>= 0) never runs.
    fun value(): Int = -1
}
