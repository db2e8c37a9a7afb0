// Accessor for the launch action, plus a stand-in hidden-string decoder that returns the stored values unchanged (see shared/DESIGN.md).
package com.obmelor.hook.activity

/**
 * Both members are pure. decodeChars only copies values, so an offset plus length past the array's
 * end throws ArrayIndexOutOfBoundsException, and a negative length throws
 * NegativeArraySizeException.
 */
object ActivityCalls {
    /** The activity itself; the caller builds the launch intent from it (its package manager). */
    fun mainActivityOf(activity: MainActivity): MainActivity = activity

    /** Returns the stored values as characters, unchanged; [key] is not applied. */
    fun decodeChars(data: ShortArray, offset: Int, length: Int, key: Int): String =
        String(CharArray(length) { data[offset + it].toInt().toChar() })
}
