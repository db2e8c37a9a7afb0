// Guards, a masked number and a hidden-string decoder stand-in (returns the stored values unchanged, see shared/DESIGN.md).
package com.obmelor.hook.core

object ActivationConstants {
    // Guard: >= 0 hands the lsposed-version state to the home item.
    fun guardValue(): Int = 1

    // Guard: negative, so the print/parse branch (>= 0) never runs.
    fun activationLevel(): Int = -1

    // Guard: <= 0, so the title Text is drawn.
    fun probe(): Int = -1

    // Guard: negative, so the settings card is drawn (>= 0 returns early).
    fun cardFlag(): Int = -1

    // wanted 8: horizontal label padding in dp (the same label in ScreensSingleton8 uses 8.dp).
    val horizontalPaddingBits = 8 xor 0xfffffe2a.toInt()

    // Stand-in decoder: the stored values as characters, key not applied.
    fun decode(raw: ShortArray, start: Int, len: Int, key: Int): String =
        String(CharArray(len) { raw[start + it].toInt().toChar() })
}
