// Guards and a hidden-string decoder stand-in (returns the given string unchanged, see shared/DESIGN.md).
package com.obmelor.hook.core

/**
 * Stateless: sentinel returns 1 on every call and decode returns its argument, so repeated calls
 * always agree.
 */
object BooleanHelper {
    // Guard: positive, so the print/parse branch (<= 0) never runs.
    fun sentinel(): Int = 1

    // Stand-in decoder: returns the given string unchanged.
    fun decode(s: String): String = s
}
