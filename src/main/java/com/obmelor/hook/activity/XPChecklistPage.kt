/*
 * Screen that lists the view model's user apps in a lazy column, with a sort menu above the list
 * and a floating button whose dropdown scrolls to the top or bottom. Apps reload on every resume
 * through loadApps. A change in sort order scrolls back to the top; the page tracks this with a
 * saveable copy of the last listed order. The sort menu reads and writes sortMenuExpanded and the
 * sort order on the view model. The FAB menu keeps its own remembered expanded flag, which the
 * open, dismiss and scroll actions all share.
 */
package com.obmelor.hook.activity

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.navigation.NavHostController
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.obmelor.hook.R
import com.obmelor.hook.core.ListItemAccessor

/** Route 3: the user-app list, reloaded whenever the page resumes. */
@Composable
fun XPChecklistPage(extensionViewModel: ExtensionViewModel, navController: NavHostController) {
    val context = LocalContext.current
    val apps = extensionViewModel.userApps
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // One state object passed to FabMenuOpenAction, FabMenuDismissAction and both scroll actions,
    // so they all read or set the same flag. It uses remember, not rememberSaveable, so the menu
    // starts closed again whenever the composition is recreated.
    val fabMenuExpanded = remember { mutableStateOf(false) }
    // ON_RESUME fires when the page first shows and on every return to the foreground, so the app
    // list reloads each time.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { extensionViewModel.loadApps(context) }
    // Read during composition. The LaunchedEffect below is keyed on this value, so each new order
    // restarts it.
    val order = extensionViewModel.getSortOrder()
    // Starts as the order seen on first composition, so the first effect run finds the two equal
    // and does not scroll. Saved state keeps it across recreation, so returning with an unchanged
    // order keeps the scroll position.
    var listedOrder by rememberSaveable { mutableStateOf(order) }
    // A new order jumps to the top; coming back to the page keeps the place.
    LaunchedEffect(order) { if (listedOrder != order) ExtensionScrollToTop.invoke(listState); listedOrder = order }
    Box(Modifier.fillMaxSize()) {
        Column {
            SortMenu(extensionViewModel, Modifier.align(Alignment.End))
            // The 88.dp bottom padding lets the last rows scroll clear of the floating button at
            // the bottom end.
            LazyColumn(Modifier.fillMaxSize(), listState, PaddingValues(bottom = 88.dp)) {
                // Rows are keyed by packageName through a cast to UserAppExtensionItem. Every
                // element must be of that type, and package names must be unique, because
                // LazyColumn rejects duplicate keys.
                items(apps.size, ExtensionItemKeyProvider({ (it as UserAppExtensionItem).packageName }, apps),
                    ExtensionItemContentTypeProvider(extensionItemContentType, apps)) {
                    // ExtensionItemContent builds a row renderer over the same apps list; it is
                    // then called with this LazyItemScope and the row index.
                    ExtensionItemContent(apps, true, navController, extensionViewModel, context)(this, it)
                }
            }
        }
        // The scroll menu, built as the apps page's is.
        Box(Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
            // The button hands the shared flag to FabMenuOpenAction; the dropdown below is shown
            // while that flag's value is true.
            FloatingActionButton(FabMenuOpenAction(fabMenuExpanded)) { ScrollMenuFabIcon() }
            DropdownMenu(fabMenuExpanded.value, FabMenuDismissAction(fabMenuExpanded)) {
                // The scroll-to-top action receives the coroutine scope, the menu flag and the
                // list state. The scroll-to-bottom action also receives the view model.
                DropdownMenuItem(text = { ScrollToTopMenuLabel.invoke() }, onClick = ExtensionFabMenuScrollToTopAction(scope, fabMenuExpanded, listState),
                    leadingIcon = { ScrollToTopMenuIcon.invoke() })
                DropdownMenuItem(text = ScrollToBottomMenuLabel.content, onClick = ExtensionFabMenuScrollToBottomAction(scope, fabMenuExpanded, listState, extensionViewModel),
                    leadingIcon = { Icon(Icons.Filled.ArrowDownward, contentDescription = null) })
            }
        }
    }
}

/** The sort button and its menu: one radio entry per order. */
@Composable
private fun SortMenu(extensionViewModel: ExtensionViewModel, modifier: Modifier) {
    // The caller's modifier aligns this box to the end of the column.
    Box(modifier) {
        // The sort button appears only while userApps is non-empty, and AnimatedVisibility
        // animates it in and out. run makes SortMenuButton the receiver, so its member extension
        // on AnimatedVisibilityScope can be called with both receivers in scope.
        AnimatedVisibility(extensionViewModel.userApps.isNotEmpty()) { SortMenuButton(extensionViewModel).run { invoke() } }
        // The menu's open state lives on the view model as sortMenuExpanded. Dismissing the menu
        // sets it to false through setSortMenuExpanded.
        DropdownMenu(extensionViewModel.sortMenuExpanded.value, onDismissRequest = { extensionViewModel.setSortMenuExpanded(false) }) {
            // The name entry's click sets HookValues.current() through SortByNameAction, while its
            // radio icon compares against ActivationStrings.defaultSortOrder().
            DropdownMenuItem(text = SortMenuNameEntryLabel.content, onClick = SortByNameAction(extensionViewModel),
                leadingIcon = { SortMenuNameEntryRadio(extensionViewModel)() })
            // This entry sets ListItemAccessor.getDefault(), which is SortOrder.VERSION, the same
            // value its radio compares against, so a click makes it checked.
            DropdownMenuItem(text = { Text(stringResource(R.string.sort_by_version)) },
                onClick = { ExtensionViewModelActions.setSortOrder(extensionViewModel, ListItemAccessor.getDefault()) },
                leadingIcon = { SortMenuVersionEntryRadio(extensionViewModel).invoke() })
        }
    }
}
