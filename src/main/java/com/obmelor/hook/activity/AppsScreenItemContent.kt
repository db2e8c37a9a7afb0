/*
 * Draws one row of the apps list: it takes the app at the row's index and shows it as an
 * OptimizedAppCard whose switch passes that app to the toggle callback.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class AppsScreenItemContent(
    private val items: List<AppItem>,
    private val onToggleHook: (AppItem) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items, or the lookup throws.
        val app = items[index]
        // The toggle callback passes this row's app.
        OptimizedAppCard(
            app = app,
            onToggleHook = { onToggleHook(app) }
        )
    }
}
