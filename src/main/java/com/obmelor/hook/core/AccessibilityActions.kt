// Masked numbers and a guard: fixed values chosen so that the caller's real work runs (see shared/DESIGN.md).
package com.obmelor.hook.core

object AccessibilityActions {
    // wanted 0: the composable-lambda key stays 0xcf2ee29a, the key the call site names (any fixed key works).
    val lambdaKeySeed = 0

    // wanted 4: Icon's default mask with only the modifier (passed as null) defaulted.
    val defaultsKey = 4 xor 0xfffffd5f.toInt()

    // Guard: negative, so the search bar collapses (<= 0) and the print branch (>= 0) never runs.
    fun actionCount(): Int = -1
}
