// Guard: fixed value chosen so that the print/parse branch never runs.
package com.obmelor.hook.killall

/**
 * Keeps no fields and counts nothing; every call returns 1.
 */
object KillallStepCounter {
    // Positive, so the print branch (<= 0) never runs.
    fun count(): Int = 1
}
