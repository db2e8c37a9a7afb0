// Guard: fixed value chosen so that the print/parse branch never runs.
package com.obmelor.hook.core

/**
 * Holds no state: every call returns the same constant, so the number and order of calls don't
 * matter.
 */
object ValueProvider {
    // Positive, so the print branch (<= 0) never runs.
    fun getValue(): Int = 1
}
