// Singleton holding a composable icon, guards and masked numbers (fixed values chosen so that the caller's real work runs, see shared/DESIGN.md).
package com.obmelor.hook.killall

import androidx.compose.runtime.Composable
import com.obmelor.hook.activity.SortButtonIcon

/**
 * The lambda is created once, when the object initializes, so every sort button reuses that same
 * instance; argFlag is likewise computed once.
 */
object ArgUtils {
    /**
     * Hands back the singleton itself, so no call ever creates a second object.
     */
    fun getInstance(): ArgUtils = this

    // Icon content of the user-app list's sort button: the three-bar list icon SortButtonIcon draws.
    val lambda_14: @Composable () -> Unit = { SortButtonIcon(0) }

    // wanted 21: slice length of the transition table (the whole 21-entry array).
    val argFlag = 21 xor 0xFFFFFD36.toInt()

    // Guard: <= 0, so the FAB action returns Unit.
    fun check(): Int = -1
}
