// Guard: fixed value chosen so that FabMenuDismissAction's init print never runs; its decoder is a stand-in that returns the string unchanged.
package com.obmelor.hook.activity

object ActivityContextHelper {
    /**
     * Fixed at -1 on every call, so the caller's branch is the same throughout the process.
     */
    fun sentinel(): Int = -1

    /** Stand-in for a hidden-string decoder: returns the given string unchanged (see shared/DESIGN.md). */
    fun decode(value: String): String = value
}
