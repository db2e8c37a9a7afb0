// Masked numbers: each field holds wanted xor the constant its caller applies.
package com.obmelor.hook.activity

/**
 * Holds -270 (0xFFFFFEF2); xoring it again with 0xFFFFFEF6 restores 4.
 */
object StringKeys {
    // wanted = 4: the label slice of ComposableSingletonsUIComponents19's shortValues, offset 12 to the array's end (16).
    val lengthSeed = 4 xor 0xfffffef6.toInt()
}
