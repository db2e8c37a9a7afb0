package com.obmelor.hook.activity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

// Content of the apps screen's floating action button menu: two menu items.
class AppsScreenMenuLambda(
    private val coroutineScope: CoroutineScope,
    private val fabMenuExpanded: MutableState<Boolean>,
    private val listState: LazyListState,
    private val filteredApps: List<AppItem>,
) {
    /**
     * Called with the menu's column scope; the items stack in call order, so swapping the two
     * calls swaps their order on screen.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        DropdownMenuItem(
            text = lambda3,
            onClick = AppsScreenMenuLambda1(coroutineScope, fabMenuExpanded, listState),
            leadingIcon = lambda4,
        )
        // Only this item's click handler also receives filteredApps.
        DropdownMenuItem(
            text = lambda5,
            onClick = AppsScreenMenuLambda2(coroutineScope, fabMenuExpanded, listState, filteredApps),
            leadingIcon = lambda6,
        )
    }
}

// The two items' texts and icons, and their click handlers under the names the menu calls.
private val lambda3: @Composable () -> Unit = { ComposableSingletonsScreens16.invoke() }
private val lambda4: @Composable () -> Unit = { ComposableSingletonsScreens17.invoke() }
private val lambda5: @Composable () -> Unit = ScreensLambda18.content
private val lambda6: @Composable () -> Unit = { Icon(Icons.Filled.ArrowDownward, contentDescription = null) }
internal typealias AppsScreenMenuLambda1 = AppsScreenFabLambda
internal fun AppsScreenMenuLambda2(scope: CoroutineScope, expanded: MutableState<Boolean>, state: LazyListState, apps: List<AppItem>): () -> Unit =
    { AppsScreenAction(scope, expanded, state, apps)() }
