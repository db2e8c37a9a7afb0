package com.obmelor.hook.activity

import androidx.compose.runtime.MutableState

internal class ExtensionConfigContentLambda2(
    private val mainActivity: MainActivity,
    private val app: UserAppExtensionItem,
    private val function1Enabled: MutableState<Boolean>
) :
    (Boolean) -> Unit {
    /**
     * Records the new switch value in observed state, then passes it to applyColor with this app's
     * argument.
     */
    override fun invoke(p1: Boolean) {
        this.function1Enabled.value = p1
        this.mainActivity.applyColor(this.app.buildArgument(), p1)
    }
}
