// Stand-in for a hidden-string decoder: returns the stored values unchanged (see shared/DESIGN.md).
package com.obmelor.hook.activity

/**
 * Example: offset 2 and length 3 give the chars of data[2], data[3] and data[4]. A slice past the
 * array's end throws ArrayIndexOutOfBoundsException.
 */
object LabelDecoder {
    /** Returns the stored values as characters, unchanged; [key] is not applied. */
    fun decode(data: ShortArray, offset: Int, length: Int, key: Int): String =
        String(CharArray(length) { data[offset + it].toInt().toChar() })
}
