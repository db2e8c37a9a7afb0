// Masked numbers: each field holds wanted xor the constant its caller applies.
package com.obmelor.hook.activity

/**
 * Callers xor each field again with the same constant, since x xor c xor c gives x; for example,
 * 16 xor -0x106 xor -0x106 is 16.
 */
object ActivityConstants {
    // wanted = Color.Gray's packed value (0xFF888888 shl 32), the UnfoldMore icon's tint in ScrollMenuFabIcon.
    val tintMask = (0xFF888888L shl 32) xor -350L

    // wanted = 16: the SR text button's horizontal padding in dp.
    val encodedHorizontalPadding = 16 xor -0x106

}
