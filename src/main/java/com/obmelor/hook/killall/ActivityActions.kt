// Guard, an accessor and a hidden-string decoder stand-in (returns the stored values unchanged, see shared/DESIGN.md).
package com.obmelor.hook.killall

import com.obmelor.hook.activity.ExtensionViewModel
import com.obmelor.hook.activity.UserAppExtensionItem

/**
 * Both members are stateless: the list accessor reads the view model's userApps on each call, so
 * it sees whatever list the model holds at that moment, and decodeShorts turns entries start until
 * start + len into chars.
 */
object ActivityActions {
    // Accessor: the user-app list whose size the scroll-to-bottom index comes from.
    fun decodeIndex(viewModel: ExtensionViewModel): List<UserAppExtensionItem> = viewModel.userApps

    // Stand-in decoder: the stored values as characters, key not applied.
    fun decodeShorts(raw: ShortArray, start: Int, len: Int, key: Int): String =
        String(CharArray(len) { raw[start + it].toInt().toChar() })
}
