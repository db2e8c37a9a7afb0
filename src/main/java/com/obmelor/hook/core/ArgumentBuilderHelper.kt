// Accessors, masked numbers and a hidden-string decoder stand-in (returns the given string unchanged, see shared/DESIGN.md).
package com.obmelor.hook.core

import com.obmelor.hook.activity.ExtensionViewModel
import com.obmelor.hook.activity.SortOrder
import com.obmelor.hook.activity.UserAppExtensionItem

/**
 * getSortOrder is what SortMenuVersionEntryRadio reads on each call. spacerWidthKey holds 415
 * (0x19F), which xor with 0x197 turns back into 8. packageLabel and decode hand back the field or
 * argument with no change.
 */
object ArgumentBuilderHelper {
    // Accessor: the app's package name.
    fun packageLabel(app: UserAppExtensionItem): String = app.packageName

    // Accessor: the user-app list's current sort order.
    fun getSortOrder(viewModel: ExtensionViewModel): SortOrder = viewModel.getSortOrder()

    // wanted 8: width in dp of the spacer between the saving spinner and its label.
    val spacerWidthKey = 8 xor 0x197


    // Stand-in decoder: returns the given string unchanged.
    fun decode(s: String): String = s
}
