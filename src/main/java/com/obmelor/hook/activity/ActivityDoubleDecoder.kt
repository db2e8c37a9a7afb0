// Guard: fixed values chosen so that the print/parse branches of HomeScreenEffect and CloseSearchAction never run; its decoder is a stand-in that returns the string unchanged.
package com.obmelor.hook.activity

object ActivityDoubleDecoder {
    /**
     * Returns 1 on every call.
     */
    fun next(): Int = 1

    /**
     * Also fixed at 1. Each caller reads its own method, so one can change without affecting the
     * other.
     */
    fun doubleCount(): Int = 1

    /** Stand-in for a hidden-string decoder: returns the given string unchanged (see shared/DESIGN.md). */
    fun decode(value: String): String = value
}
