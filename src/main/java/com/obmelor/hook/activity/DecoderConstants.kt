// Masked numbers: each field holds wanted xor the constant its caller applies.
package com.obmelor.hook.activity

/**
 * Holds one masked value, computed once when the object is first used.
 */
object DecoderConstants {
    // wanted = 2: BackArrowIcon's ENCODED_DESCRIPTION, offset 0 to the array's end.
    val lengthSeed = 2 xor 0xff
}
