/*
 * Click handler for the FAB menu's scroll-to-bottom item. invoke runs performAction when
 * ActivityLoopHelper.check() is positive. performAction keeps each input (menu state, coroutine
 * scope, list state, filtered list) or swaps it for null, according to one check per holder. It
 * may then collapse the menu and launch a coroutine whose scroll to the last row is done by
 * AppsScrollToBottomBlock. For example, ActivityLoopHelper.check() is 1 and
 * ActivityLongDecoder.check() is -1, so performAction runs with menuState set to fabMenuExpanded.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.obmelor.hook.ComposeConstants
import com.obmelor.hook.ShortArrayDecoder
import com.obmelor.hook.StringDecoder
import com.obmelor.hook.core.ActivationStrings
import com.obmelor.hook.core.ColorLookup
import com.obmelor.hook.killall.ArgUtils
import com.obmelor.hook.killall.AutoFillHelper
import com.obmelor.hook.killall.ColorVectorHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Invoking this runs performAction only when ActivityLoopHelper.check() is positive; it returns
 * Unit when ArgUtils.check() is at most zero, otherwise null.
 */
internal class AppsFabMenuScrollToBottomAction(
    private val coroutineScope: CoroutineScope,
    private val fabMenuExpanded: MutableState<Boolean>,
    private val listState: LazyListState,
    private val filteredApps: List<AppItem>
) : () -> Any? {

    init {
        // This runs on every construction, which happens once per click through
        // appsScrollToBottomClick.
        val marker = LongParser.probe()

        if (marker <= 0) {
            val value = ShortArrayDecoder.decode("tSLCfncDRoS0EYY9YHk7UR").toFloat()
            println(value)
        }

    }

    fun performAction() {
        val menuState = ActivityLongDecoder.let {
            // Null unless ActivityLongDecoder.check() is negative; updateFabMenu then receives
            // null.
            if (it.check() < 0) fabMenuExpanded else null
        }

        ActivationStrings.let {
            // false is passed as the menu's new expanded value.
            if (it.check() > 0) updateFabMenu(menuState, false)
        }

        // Each holder's check decides whether its input is passed on or replaced by null.
        val scope = ColorVectorHelper.let {
            if (it.check() >= 0) {
                coroutineScope
            } else {
                null
            }
        }

        val state = AutoFillHelper.let {
            // This holder keeps listState on a check of zero or below, while the scope and list
            // holders keep theirs on zero or above.
            if (it.check() <= 0) {
                listState
            } else {
                null
            }
        }

        val filtered = StringDecoder.let {
            if (it.check() >= 0) {
                filteredApps
            } else {
                null
            }
        }

        // flags for the launch call's default arguments
        val limit = ComposeConstants.startIndex xor -659

        ColorLookup.let {
            if (it.check() > 0) {
                // scope is null when ColorVectorHelper.check() is negative, so this throws
                // NullPointerException whenever ColorLookup.check() is positive.
                scope!!.launch {
                    // jump to the last row of the filtered list
                    if (!filtered.isNullOrEmpty()) {
                        // No scroll happens when the list is empty, or when either check withheld
                        // the list or its state.
                        state?.let { AppsScrollToBottomBlock(it, filtered)() }
                    }
                }
            } else {
                null
            }
        }
    }

    override fun invoke(): Any? {
        ActivityLoopHelper.let {
            if (it.check() > 0) this else null
        }?.performAction()

        // The result is Unit or null, whichever ArgUtils.check() selects, and it does not depend
        // on whether performAction ran.
        val result = ArgUtils.let {
            if (it.check() <= 0) Unit else null
        }

        return result
    }

}
