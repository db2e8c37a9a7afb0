// Guards, masked numbers and hidden-string decoder stand-ins (return the stored values unchanged, see shared/DESIGN.md).
package com.obmelor.hook.killall

object TypographyHelper {
    // Guard: negative, so the home item gets its total count.
    fun guardValue(): Int = -1

    // Guard: negative, so the colour-scheme local is handed out and the print/parse branch (>= 0) never runs.
    fun probe(): Int = -1

    // wanted 8: the title's slice length (the whole 8-entry array).
    val offset = 8 xor 0xfffffdf3.toInt()

    // wanted 32: initial node capacity of the icon's path builder (its 30 nodes fit).
    val PATH_BUILDER_KEY = 32 xor 0xfffffdff.toInt()

    // Stand-in decoder: returns the given string unchanged.
    fun decodeString(s: String): String = s

    // Stand-in decoder: the stored values as characters, key not applied.
    fun decodeChars(raw: ShortArray, start: Int, len: Int, key: Int): String =
        String(CharArray(len) { raw[start + it].toInt().toChar() })
}
