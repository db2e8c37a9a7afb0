/*
 * Dismiss callback for a FAB menu, with two gates before the write. invoke calls collapseMenu only
 * when ArgConstants.sentinel() is positive. collapseMenu writes only when
 * ColorConstants.sentinel() is positive, which it always is, since it returns 1. The state object
 * is shared with the menu's owner, so that write is what the owner observes.
 */
package com.obmelor.hook.activity

import androidx.compose.runtime.MutableState
import com.obmelor.hook.core.BooleanHelper
import com.obmelor.hook.killall.ArgConstants

/**
 * The FAB menu's dismiss callback; collapses the menu by passing false with the shared state to setFabMenuExpanded.
 */
internal class FabMenuDismissAction(
    private val fabMenuExpandedState: MutableState<Boolean>
) : () -> Unit {
    init {
        // Every loop here ends in break, so its body runs at most once, only when the sentinel
        // check holds.
        while (ActivityContextHelper.sentinel() >= 0) {
            println(com.obmelor.hook.activity.ColorConstants.decode("J3exkyNJoXga"))
            break
        }
    }
    override fun invoke() {
        while (ArgConstants.sentinel() > 0) {
            collapseMenu()
            break
        }
        while (ActivityFlowCounterD.sentinel() <= 0) {
            println(java.lang.Long.decode(com.obmelor.hook.activity.ActivityContextHelper.decode("tV10zJCn3GZP9N")))
            break
        }
    }

    /**
     * Writes only false, so dismissing a closed menu leaves it closed.
     */
    private fun collapseMenu() {
        while (ColorConstants.sentinel() > 0) {
            setFabMenuExpanded(fabMenuExpandedState, false)
            break
        }
        while (BooleanHelper.sentinel() <= 0) {
            println(java.lang.Long.decode(com.obmelor.hook.StringSwitchHelper.decode("YJF5gSNB7WzMITUpdgqCR55xiuU")))
            break
        }
    }
}
