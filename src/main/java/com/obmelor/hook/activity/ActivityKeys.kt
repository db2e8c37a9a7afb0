// Masked numbers: each field holds wanted xor the constant its caller applies.
package com.obmelor.hook.activity

object ActivityKeys {
    // wanted = 0: SettingsSection's $changed in ScreensItemLambda, so it never skips wrongly.
    val changedKey = 0 xor -0x2ed
}
