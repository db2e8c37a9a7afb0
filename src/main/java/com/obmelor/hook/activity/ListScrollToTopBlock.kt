/*
 * Wraps a lazy list state in a callable object that, when invoked inside a coroutine, moves that
 * list back to its first item.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class ListScrollToTopBlock(private val listState: LazyListState) {

    /**
     * Jumps to index 0 without animation; suspends, so call from a coroutine.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        scrollListToTop(listState)
}
