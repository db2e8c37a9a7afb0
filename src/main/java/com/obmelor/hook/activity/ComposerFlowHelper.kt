// Guard and helpers: fixed flag chosen so that SettingsScreenItemLambda's init print/parse never runs; computeIndex turns the view model's list into the last row's 1-based position.
package com.obmelor.hook.activity

/**
 * Example for computeIndex: a 5-element list gives 5. An empty list, null or a non-Collection
 * value gives 0, which is raised to 1, so the caller still scrolls to index 0.
 */
object ComposerFlowHelper {
    /** The list's size, the last row's 1-based position; at least 1, since the caller scrolls to position - 1. */
    fun computeIndex(value: Any?): Int = ((value as? Collection<*>)?.size ?: 0).coerceAtLeast(1)

    /** Stand-in for a hidden-string decoder: returns the given string unchanged (see shared/DESIGN.md). */
    fun decode(value: String): String = value
}
