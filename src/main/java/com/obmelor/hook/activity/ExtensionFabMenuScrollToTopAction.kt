/*
 * Scroll-to-top menu action. The FAB menu state and the list state both come from the caller; each
 * invoke writes false into the first and schedules a scroll on the second.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collapses the FAB menu and launches [ListScrollToTopBlock] on the list state in [scope].
 */
class ExtensionFabMenuScrollToTopAction(
    private val scope: CoroutineScope,
    private val fabMenuExpanded: MutableState<Boolean>,
    private val listState: LazyListState
) : () -> Unit {
    override fun invoke() {
        // Collapsed first, so the menu closes even if the block never runs.
        fabMenuExpanded.value = false
        // Does not wait; the block runs later in scope and is cancelled with it.
        scope.launch { ListScrollToTopBlock(listState)(this) }
    }
}
