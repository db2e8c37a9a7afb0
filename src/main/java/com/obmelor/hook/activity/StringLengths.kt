// Masked numbers: each field holds wanted xor the constant its caller applies.
package com.obmelor.hook.activity

/**
 * Stores 76 (0x4C); the caller's xor with 0x4A gives back 6.
 */
object StringLengths {
    // wanted = 6: the error-prefix slice of AppLaunchAction's encodedShorts, offset 7 to the array's end (13).
    val errorPrefixLength = 6 xor 0x4a
}
