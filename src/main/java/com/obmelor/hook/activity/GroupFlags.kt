// Masked numbers: each field holds wanted xor the constant its caller applies.
package com.obmelor.hook.activity

object GroupFlags {
    // wanted = 0b10001: the skip mask of HomeScreenItem's lazy item lambda, tested against 16.
    val maskSeed = 17 xor 0xfffffd78.toInt()
}
