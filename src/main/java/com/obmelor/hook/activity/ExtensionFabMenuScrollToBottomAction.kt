/*
 * Menu action that collapses the FAB menu and then scrolls the extension list to its last row. The
 * scroll runs in ExtensionScrollToBottomBlock, launched in the caller's coroutine scope with the
 * list state and the view model.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.obmelor.hook.core.CoreFlags
import com.obmelor.hook.killall.TypographyHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each invocation launches a new coroutine in scope, so rapid repeated calls can overlap.
 */
internal class ExtensionFabMenuScrollToBottomAction(
    private val scope: CoroutineScope,
    private val fabMenuExpanded: MutableState<Boolean>,
    private val listState: LazyListState,
    private val viewModel: ExtensionViewModel,
) : () -> Unit {
    init {
        if (CoreFlags.readFlags() <= 0) {
            println(
                TypographyHelper.decodeString("Ie0kxAuSDuGuQnP").toInt(),
            )
        }
    }

    override fun invoke() {
        // Collapses the menu before launching, so it closes even when the scroll coroutine never
        // runs.
        setFabMenuExpanded(fabMenuExpanded, false)
        // The returned Job is not kept, so nothing here can cancel or await the scroll.
        scope.launch(block = ExtensionScrollToBottomBlock(listState, viewModel))
    }
}
