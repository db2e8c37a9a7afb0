// Guards and a hidden-string decoder stand-in (returns the stored values unchanged, see shared/DESIGN.md).
package com.obmelor.hook.core

/**
 * readFlags returns 1 on every call. decodeSlice copies raw[start] through raw[start + len - 1] as
 * characters and ignores key; for example, 65 and 66 with start 0 and len 2 give "AB".
 */
object CoreFlags {
    // Guard: positive, so the print/parse branch (<= 0) never runs.
    fun readFlags(): Int = 1

    // Stand-in decoder: the stored values as characters, key not applied.
    fun decodeSlice(raw: ShortArray, start: Int, len: Int, key: Int): String =
        String(CharArray(len) { raw[start + it].toInt().toChar() })
}
