// Guard, masked numbers, an accessor and hidden-string decoder stand-ins (return the stored values unchanged, see shared/DESIGN.md).
package com.obmelor.hook.core

/**
 * A singleton whose two vals are computed once, on first access, and never change; both decode
 * functions are pure and keep no state, so they may be called in any order.
 */
object NumberHelper {
    // wanted 500: pause in ms before the per-app page checks that its app is still listed.
    val baseDelay = 500 xor 0x16b

    // wanted 14: the title's slice length (the whole 14-entry array).
    val lengthKey = 14 xor 0x101

    // Stand-in decoder: returns the given string unchanged.
    fun decodeText(s: String): String = s

    // Stand-in decoder: the stored values as characters, key not applied ("" when no table is given).
    fun decodeShorts(raw: ShortArray?, start: Int, len: Int, key: Int): String {
        if (raw == null) return ""
        // Entries start until start + len each become one char from the short's low 16 bits; for
        // example start 2 and len 3 read entries 2, 3 and 4, and a range past the array's end
        // throws IndexOutOfBoundsException.
        return String(CharArray(len) { raw[start + it].toInt().toChar() })
    }
}
