// Stand-in for a hidden-string decoder: returns the stored values unchanged (see shared/DESIGN.md).
package com.obmelor.hook.activity

object StringResolver {
    /** Returns the given string unchanged. Only called where ShortArrayDecoder.probe() keeps the parse from running. */
    fun resolve(value: String): String = value
}
