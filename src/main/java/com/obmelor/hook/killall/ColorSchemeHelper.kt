// Guard and masked numbers: fixed values chosen so that the caller's real work runs (see shared/DESIGN.md).
package com.obmelor.hook.killall

/**
 * Its single val is computed once, when the object is first accessed, and never changes
 * afterwards.
 */
object ColorSchemeHelper {
    // wanted 9: slice length from offset 14 to the 23-entry array's end (the about item's subtitle).
    val xorBase = 9 xor -493
}
