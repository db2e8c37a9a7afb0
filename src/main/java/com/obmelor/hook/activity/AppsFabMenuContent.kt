/*
 * Fills the apps screen's FAB dropdown with a scroll-to-top item and a scroll-to-bottom item. Each
 * item gets a label and an icon from file-level lambdas, plus a click handler built from the
 * shared coroutine scope, menu-open state and list state. The first handler closes the menu and
 * scrolls to the top, and the second runs AppsFabMenuScrollToBottomAction. The label and icon
 * lambdas are top-level values, so they are created once and reused on every recomposition.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Content of the apps screen's floating action button menu: two menu items.
class AppsFabMenuContent(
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
        // The handler objects are constructed inline, so both items get new ones on each
        // recomposition.
        DropdownMenuItem(
            text = scrollToTopLabel,
            onClick = AppsFabMenuScrollToTopAction(coroutineScope, fabMenuExpanded, listState),
            leadingIcon = scrollToTopIcon,
        )
        // Only this item's click handler also receives filteredApps.
        DropdownMenuItem(
            text = scrollToBottomLabel,
            onClick = appsScrollToBottomClick(coroutineScope, fabMenuExpanded, listState, filteredApps),
            leadingIcon = scrollToBottomIcon,
        )
    }
}

// The two items' texts and icons, and the second item's click handler.
private val scrollToTopLabel: @Composable () -> Unit = { ScrollToTopMenuLabel.invoke() }
private val scrollToTopIcon: @Composable () -> Unit = { ScrollToTopMenuIcon.invoke() }
/**
 * Refers to ScrollToBottomMenuLabel.content directly, instead of wrapping it in a lambda like the
 * other label.
 */
private val scrollToBottomLabel: @Composable () -> Unit = ScrollToBottomMenuLabel.content
/**
 * With a null contentDescription, accessibility services read only the item's label text.
 */
private val scrollToBottomIcon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowDownward, contentDescription = null) }
/**
 * The returned lambda builds a fresh action on every click, so that action's init block also runs
 * once per click.
 */
internal fun appsScrollToBottomClick(scope: CoroutineScope, expanded: MutableState<Boolean>, state: LazyListState, apps: List<AppItem>): () -> Unit =
    { AppsFabMenuScrollToBottomAction(scope, expanded, state, apps)() }
