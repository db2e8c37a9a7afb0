/*
 * Suspending helper that jumps a lazy list to its first item; it holds no state.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.lazy.LazyListState

internal object ExtensionScrollToTop {
    // Scrolls the extension list back to its first item.
    suspend fun invoke(listState: LazyListState) {
        // Jumps instantly without animation; the default zero offset shows the item's top.
        listState.scrollToItem(0)
    }
}
