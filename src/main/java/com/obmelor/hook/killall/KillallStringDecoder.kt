// Stand-in for a hidden-string decoder: returns the stored values unchanged (see shared/DESIGN.md).
package com.obmelor.hook.killall

/**
 * Builds a string of len chars, each one the low 16 bits of raw[start + i]; a range past the
 * array's end throws.
 */
object KillallStringDecoder {
    // The stored values as characters, key not applied.
    fun decode(raw: ShortArray, start: Int, len: Int, key: Int): String =
        String(CharArray(len) { raw[start + it].toInt().toChar() })
}
