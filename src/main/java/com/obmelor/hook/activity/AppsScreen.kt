/*
 * Builds the apps page and its card rows. AppsScreen filters the given apps by a case-insensitive
 * match of the query against name or package. It shows them in a pull-to-refresh LazyColumn keyed
 * by app id, with a FAB at the bottom end whose dropdown holds the scroll actions. The list state,
 * coroutine scope and menu-open flag are created here and handed to the menu content, so the menu
 * moves the same list the user sees. Each row is an OptimizedAppCard whose switch sends its
 * package through AppToggleAction to onToggleHook.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obmelor.hook.R

/** The apps page: the adapted apps whose name or package holds [searchQuery], and a FAB menu that moves the list. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppsScreen(
    apps: List<AppItem>, isGrid: Boolean, isRefreshing: Boolean, onRefresh: () -> Unit,
    onToggleHook: (String) -> Unit, searchQuery: String, isEnabled: Boolean,
) {
    // Remembered across recompositions, so the scroll position survives filtering and refreshes.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // remember keeps the flag across recompositions, and the menu starts closed.
    val fabMenuExpanded = remember { mutableStateOf(false) }
    // An empty query matches every app, since contains("") is true; with the query "cam", an app
    // named "Camera" matches regardless of case.
    val filteredApps = apps.filter { it.name.contains(searchQuery, true) || it.packageName.contains(searchQuery, true) }
    PullToRefreshBox(isRefreshing, onRefresh, Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize(), listState) {
            // The key provider reads from filteredApps, the same list the item count comes from,
            // so every index stays in range.
            items(filteredApps.size, AppItemKeyProvider(AppItemKey, filteredApps), AppItemContentTypeProvider({ null }, filteredApps)) {
                // A new AppsScreenItemContent and toggle lambda are built for each row on every
                // composition.
                AppsScreenItemContent(filteredApps) { app -> AppToggleAction(onToggleHook, app)() }(this, it)
            }
        }
        Box(Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
            FloatingActionButton(FabMenuOpenAction(fabMenuExpanded)) { ScrollMenuFabIcon() }
            // The dropdown is visible only while fabMenuExpanded holds true.
            DropdownMenu(fabMenuExpanded.value, FabMenuDismissAction(fabMenuExpanded)) {
                AppsFabMenuContent(coroutineScope, fabMenuExpanded, listState, filteredApps)(this)
            }
        }
    }
}

/** One adapted app: its label, package and installed state, and the switch of its hook. */
@Composable
fun OptimizedAppCard(app: AppItem, onToggleHook: () -> Unit) {
    DeerGodCard(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                AppCardNameLabel(app)()
                Text(app.packageName, style = MaterialTheme.typography.bodySmall)
                // installedVersion may be null, and orEmpty turns it into an empty string for the
                // format argument.
                Text(if (app.installed) stringResource(R.string.app_installed, app.installedVersion.orEmpty()) else stringResource(R.string.app_not_installed))
            }
            // The switch shows isHooked but ignores the new checked value it reports; its state
            // changes only through whatever onToggleHook updates.
            Switch(app.isHooked, { onToggleHook() }, Modifier.padding(16.dp))
        }
    }
}

/** The list's refresh: reloads the adapted apps. */
internal fun refreshAppsAction(mainViewModel: MainViewModel, mainActivity: MainActivity): () -> Unit = { mainViewModel.loadApps(mainActivity) }

/** The hook switch of the app with the given package. */
internal fun toggleHookAction(mainViewModel: MainViewModel): (String) -> Unit = mainViewModel::toggleHook

/**
 * Reading the state's value during composition makes the caller recompose when the query changes.
 */
internal fun searchQueryText(searchQuery: MutableState<String>): String = searchQuery.value
