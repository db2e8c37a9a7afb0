// Masked numbers: each field holds wanted xor the constant its caller applies.
package com.obmelor.hook.activity

/**
 * A single masked constant, evaluated once when the object is first accessed.
 */
object ComposeFlags {
    // wanted = 0b11: the skip mask of SortButtonIcon's (Composer, Int) lambda, tested against 2.
    val encodedSkipMask = 3 xor 0xfffffef9.toInt()
}
