// Guards and a hidden-string decoder stand-in (returns the given string unchanged, see shared/DESIGN.md).
package com.obmelor.hook.core

object ChangelogStateAccess {
    // Guard: positive, so the home card's content lambda is remembered.
    fun guardValue(): Int = 1

    // Guard: positive, so the title reads the composer's real skipping state.
    fun probe(): Int = 1

    // Stand-in decoder: returns the given string unchanged.
    fun decodeText(s: String): String = s
}
