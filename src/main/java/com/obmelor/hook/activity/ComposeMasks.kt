// Masked numbers: each field holds wanted xor the constant its caller applies.
package com.obmelor.hook.activity

object ComposeMasks {
    // wanted = 0b11: the skip mask of UIComponentsLambda7's (Composer, Int) lambda, tested against 2.
    val skipMaskKey = 3 xor 0x47
}
