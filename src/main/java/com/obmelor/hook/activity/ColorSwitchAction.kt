/*
 * Switch callback for one app's colour setting. It holds the activity, the app item and that
 * switch's state, and forwards each toggle to MainActivity.applyColor keyed by the app's
 * prefsKey().
 */
package com.obmelor.hook.activity

import androidx.compose.runtime.MutableState

internal class ColorSwitchAction(
    private val mainActivity: MainActivity,
    private val app: UserAppExtensionItem,
    private val colorEnabled: MutableState<Boolean>
) :
    (Boolean) -> Unit {
    /**
     * Records the new switch value in observed state, then passes it to applyColor with this app's
     * argument.
     */
    override fun invoke(p1: Boolean) {
        this.colorEnabled.value = p1
        this.mainActivity.applyColor(this.app.prefsKey(), p1)
    }
}
