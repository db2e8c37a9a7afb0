// Guards and a hidden-string decoder stand-in (returns the given string unchanged, see shared/DESIGN.md).
package com.obmelor.hook.core

/**
 * decodeText returns the very object it receives, so the result is identical to the input.
 */
object ChangelogStateAccess {
    // Stand-in decoder: returns the given string unchanged.
    fun decodeText(s: String): String = s
}
