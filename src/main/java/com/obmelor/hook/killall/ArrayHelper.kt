// Guard, a masked number and hidden-string decoder stand-ins (return the stored values unchanged, see shared/DESIGN.md).
package com.obmelor.hook.killall

/**
 * The String overload returns its argument as is; the ShortArray overload builds len chars from
 * the entries starting at start, and throws when that range runs past the array.
 */
object ArrayHelper {
    // Guard: negative, so the print/parse branch (>= 0) never runs.
    fun sentinel(): Int = -1

    // Stand-in decoder: the stored values as characters, key not applied.
    fun decode(raw: ShortArray, start: Int, len: Int, key: Int): String =
        String(CharArray(len) { raw[start + it].toInt().toChar() })

    // Stand-in decoder: returns the given string unchanged.
    fun decode(s: String): String = s
}
