// Guard and masked numbers: fixed values chosen so that the caller's real work runs (see shared/DESIGN.md).
package com.obmelor.hook.killall

object ColorSchemeHelper {
    // Guard: positive, so the print/parse branch (<= 0) never runs.
    fun guardValue(): Int = 1

    // wanted 9: slice length from offset 14 to the 23-entry array's end (the about item's subtitle).
    val xorBase = 9 xor -493

    // wanted 5: content-description slice length from offset 19 to the 24-entry array's end.
    val DESCRIPTION_LENGTH_KEY = 5 xor 0xfffffe1f.toInt()
}
