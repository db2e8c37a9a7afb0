package com.obmelor.hook.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.obmelor.hook.core.AppListAccess

// Content of the apps destination inside the bottom navigation host.
class AppsDestinationContent(private val mainViewModel: MainViewModel, private val mainActivity: MainActivity, private val searchQuery: MutableState<String>) {
    /**
     * The body of the apps destination, called by LogPage.
     */
    @Composable
    operator fun invoke(
    ) {
        // Arguments are positional, so their order must match AppsScreen's parameters.
        AppsScreen(
            AppListAccess.appList(mainViewModel),
            GridModeAccess.isGrid(mainViewModel),
            RefreshStateAccess.isRefreshing(mainViewModel),
        refreshAppsAction(mainViewModel, mainActivity),
        toggleHookAction(mainViewModel),
            searchQueryText(searchQuery),
            com.obmelor.hook.core.ActivationStrings.isEnabled(mainViewModel),

        )

    }
}
