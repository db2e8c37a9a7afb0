// Guard, masked number and a hidden-string decoder stand-in (returns the stored values unchanged, see shared/DESIGN.md).
package com.obmelor.hook.core

/**
 * textLengthBits holds -863 (0xFFFFFCA1). SystemAppLabel xors it with 0xFFFFFCA5 to get 4, the
 * full length of its encodedText.
 */
object ArgFlags {
    // wanted 4: the label's slice length (the whole 4-entry array).
    val textLengthBits = 4 xor 0xfffffca5.toInt()

    // Stand-in decoder: the stored values as characters, key not applied.
    fun decode(raw: ShortArray, start: Int, len: Int, key: Int): String =
        String(CharArray(len) { raw[start + it].toInt().toChar() })
}
