/*
 * Suspending block that scrolls a LazyListState to the last index of the filtered apps; with 12
 * apps, it scrolls to index 11.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.lazy.LazyListState

class AppsScrollToBottomBlock(
    private val listState: LazyListState,
    private val filteredApps: List<AppItem>,
) {
    // Jumps the list to its last app entry.
    suspend operator fun invoke() {
        // The last valid index is size minus one; an empty list gives -1.
        listState.scrollToItem(filteredApps.size - 1)
    }
}
