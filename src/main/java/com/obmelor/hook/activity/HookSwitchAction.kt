/*
 * Switch callback for whether one app is hooked. Each value is written through
 * ComposerHelper.writeExtensionState along with ArgumentBuilderHelper.packageLabel(app), then
 * copied into the switch's state.
 */
package com.obmelor.hook.activity

import androidx.compose.runtime.MutableState
import com.obmelor.hook.core.ArgumentBuilderHelper
import com.obmelor.hook.core.ComposerHelper

internal class HookSwitchAction(
    private val mainActivity: MainActivity,
    private val app: UserAppExtensionItem,
    private val hookEnabled: MutableState<Boolean>
) : (Boolean) -> Unit {
    override operator fun invoke(enabled: Boolean) {
        // The state is persisted before the Compose state changes, so if the write throws, the
        // switch keeps its old value.
        ComposerHelper.writeExtensionState(this.mainActivity, ArgumentBuilderHelper.packageLabel(this.app), enabled)
        this.hookEnabled.value = enabled
    }
}
