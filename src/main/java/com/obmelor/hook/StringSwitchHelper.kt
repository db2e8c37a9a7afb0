// Accessors, masked numbers, a guard and one-string decoder stand-ins used by the Compose pieces; a Kotlin object because a caller reads a member named `const`, which is no legal Java name (see shared/DESIGN.md).
package com.obmelor.hook

import android.content.Context
import android.widget.Toast
import com.obmelor.hook.activity.MainViewModel

object StringSwitchHelper {
    // Accessor: Toast.makeText(context, text, duration).
    fun makeToast(context: Context, text: CharSequence?, duration: Int): Toast = Toast.makeText(context, text, duration)

    // wanted = 8: spacer height in dp between list items (the caller's comment names 0xa8 -> 8 dp).
    val value = 8 xor 0xa0

    // wanted = 2: SearchIcon's description is its two stored values.
    val const = 2 xor 0x8a

    // Accessor: stores the dynamic-colour choice in the view model.
    fun applyFlag(viewModel: MainViewModel, context: Context, enabled: Boolean) {
        // Passes all three arguments straight to setDynamicColor, with no checks of its own.
        viewModel.setDynamicColor(context, enabled)
    }

    // wanted = 2: stroke width in dp of SaveButtonContent's 16 dp spinner.
    val strokeWidthKey = 2 xor 0x8a

    // Stand-in for a one-string decoder: returns the given string unchanged; only called in a print/parse branch.
    fun decodeStr(text: String): String = text

    // Stand-in for a one-string decoder: returns the given string unchanged; only called in a print/parse branch.
    fun decode(text: String): String = text
}
