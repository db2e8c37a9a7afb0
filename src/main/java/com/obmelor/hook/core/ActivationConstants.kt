// Guards, a masked number and a hidden-string decoder stand-in (returns the stored values unchanged, see shared/DESIGN.md).
package com.obmelor.hook.core

/**
 * horizontalPaddingBits holds -478 (0xFFFFFE22); SystemAppLabel xors it with 0xFFFFFE2A to get 8,
 * its horizontal padding.
 */
object ActivationConstants {
    // Guard: negative, so the print/parse branch (>= 0) never runs.
    fun activationLevel(): Int = -1

    // wanted 8: horizontal label padding in dp (the same label in ScreensSingleton8 uses 8.dp).
    val horizontalPaddingBits = 8 xor 0xfffffe2a.toInt()
}
