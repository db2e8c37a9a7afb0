/*
 * Click handler for the FAB menu's scroll-to-top item: it closes the menu and scrolls the apps
 * list to its first row.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AppsFabMenuScrollToTopAction(
    private val coroutineScope: CoroutineScope,
    private val fabMenuExpanded: MutableState<Boolean>,
    private val listState: LazyListState,
) : () -> Unit {

    override fun invoke() {
        // The menu collapses at once, before the scroll finishes.
        fabMenuExpanded.value = false
        // scrollToItem suspends, so it runs in a coroutine.
        coroutineScope.launch {
            // The scroll block runs with this coroutine as its receiver. The coroutine is tied to
            // coroutineScope, so cancelling that scope also cancels an unfinished scroll.
            ListScrollToTopBlock(listState)(this)
        }
    }
}
