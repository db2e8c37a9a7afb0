/*
 * Calling this no-argument callback passes ConstantsHolder's description of its app to the given
 * handler.
 */
package com.obmelor.hook.activity

import com.obmelor.hook.killall.ConstantsHolder

internal class AppToggleAction(
    private val onToggleHook: (String) -> Unit,
    private val app: AppItem,
) : () -> Unit {
    override fun invoke() {
        toggle()
    }

    internal fun toggle() {
        onToggleHook(ConstantsHolder.describeApp(app))
    }
}
