// Stand-in for a hidden-string decoder: returns the given string unchanged (see shared/DESIGN.md).
package com.obmelor.hook.core

object CoreTextDecoder {
    /**
     * Returns the same instance it receives; nothing is copied or changed.
     */
    fun decode(s: String): String = s
}
