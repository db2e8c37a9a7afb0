// Masked numbers: each field holds wanted xor the constant its caller applies.
package com.obmelor.hook.activity

object IconFlags {
    // wanted = 0: Icon's $changed in UIComponents8 (the caller xors with 0xcd).
    val encodedChanged = 0 xor 0xcd
}
