// Masked numbers: each field holds wanted xor the constant its caller applies.
package com.obmelor.hook.activity

/**
 * Holds one masked value, computed once on first use.
 */
object LayoutConstants {
    // wanted = 24: the radio icons' size in dp, as in the other sort-radio piece.
    val iconSizeKey = 24 xor 0x2F5
}
