// Masked numbers: each field holds wanted xor the constant its caller applies.
package com.obmelor.hook.activity

/**
 * SettingsAboutItem xors xorBase with -346 again, which cancels the mask and yields 4.
 */
object ScreenConstants {
    // wanted = 4: the title slice of SettingsAboutItem's shortValues, offset 10 to the next slice at 14.
    val xorBase = 4 xor -346
}
