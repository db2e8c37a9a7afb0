// Masked numbers and a guard: fixed values chosen so that the caller's real work runs (see shared/DESIGN.md).
package com.obmelor.hook.core

/**
 * Holds no state; every call returns the same constant, so callers' branches on it never vary.
 */
object AccessibilityActions {
    // Guard: negative, so the search bar collapses (<= 0) and the print branch (>= 0) never runs.
    fun actionCount(): Int = -1
}
