// Stand-in for a hidden-string decoder: returns the given string unchanged (see shared/DESIGN.md).
package com.obmelor.hook.killall

object IntegerTextDecoder {
    /**
     * Returns its argument untouched, as the same reference, with no conversion applied.
     */
    fun decode(s: String): String = s
}
