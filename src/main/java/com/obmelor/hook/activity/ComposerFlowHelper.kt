// Guard and helpers: fixed flag chosen so that SettingsScreenItemLambda's init print/parse never runs; computeIndex turns the view model's index into an Int.
package com.obmelor.hook.activity

object ComposerFlowHelper {
    fun flag(): Int = 1

    /** The 1-based list position as an Int; at least 1, since the caller scrolls to position - 1. */
    fun computeIndex(value: Any?): Int = ((value as? Number)?.toInt() ?: 0).coerceAtLeast(1)

    /** Stand-in for a hidden-string decoder: returns the given string unchanged (see shared/DESIGN.md). */
    fun decode(value: String): String = value
}
