// Guard: fixed value chosen so that the trace print/parse branch never runs.
package com.obmelor.hook.core

object TraceFlags {
    // Positive, so the print branch (<= 0) never runs.
    fun flag(): Int = 1
}
