package com.obmelor.hook.activity

import com.obmelor.hook.HookValues

/**
 * BottomNavigationApp 中交给 extensionViewModel 处理的回调。
 */
internal class BottomNavigationAppLaunchLambda(
    private val extensionViewModel: ExtensionViewModel,
) : Function0<Unit> {
    override fun invoke() {
        // Reads HookValues.current() on every call, not once at construction.
        ExtensionViewModelActions.dispatch(extensionViewModel, HookValues.current())
    }
}
