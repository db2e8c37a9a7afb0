// Guards, masked numbers and hidden-string decoder stand-ins (return the stored values unchanged, see shared/DESIGN.md).
package com.obmelor.hook.killall

/**
 * decodeString returns its argument as is, and decodeChars turns raw[start] through raw[start +
 * len - 1] into chars, throwing if that range leaves the array.
 */
object TypographyHelper {
    // Stand-in decoder: returns the given string unchanged.
    fun decodeString(s: String): String = s

    // Stand-in decoder: the stored values as characters, key not applied.
    fun decodeChars(raw: ShortArray, start: Int, len: Int, key: Int): String =
        String(CharArray(len) { raw[start + it].toInt().toChar() })
}
