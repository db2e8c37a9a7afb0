// Guards: fixed values chosen so that the print/parse branches never run.
package com.obmelor.hook.core

/**
 * Both functions are constant and neither reads nor stores state, so every call returns 1.
 */
object CoreState {
    // Guard: positive, so the print branch (<= 0) never runs.
    fun level(): Int = 1

    // Guard: positive, so the print/parse branch (<= 0) never runs.
    fun value(): Int = 1
}
