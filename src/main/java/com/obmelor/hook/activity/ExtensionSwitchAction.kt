/*
 * Switch callback for one app's extension setting. It keeps that switch's state and forwards each
 * toggle to MainActivity.applyExtension, keyed by the app's prefsKey().
 */
package com.obmelor.hook.activity

import androidx.compose.runtime.MutableState

internal class ExtensionSwitchAction(
    private val mainActivity: MainActivity,
    private val app: UserAppExtensionItem,
    private val extensionEnabled: MutableState<Boolean>
) :
    (Boolean) -> Unit {
    /**
     * Records the new switch value in observed state, then passes it to applyExtension with this
     * app's argument.
     */
    override fun invoke(p1: Boolean) {
        this.extensionEnabled.value = p1
        this.mainActivity.applyExtension(this.app.prefsKey(), p1)
    }

}
