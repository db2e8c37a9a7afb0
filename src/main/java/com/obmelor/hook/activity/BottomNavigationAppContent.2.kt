package com.obmelor.hook.activity

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry

import com.obmelor.hook.core.AppListAccess
import com.obmelor.hook.core.ArgumentBuilderHelper

// Content of the apps destination inside the bottom navigation host.
class BottomNavigationAppContent(private val mainViewModel: MainViewModel, private val mainActivity: MainActivity, private val searchQueryDelegate: MutableState<String>) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    /**
     * Shaped as a navigation destination body. The scope, back-stack entry and incoming Int are
     * never read.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer?,
        i: Int
    ) {
        // Arguments are positional, so their order must match AppsScreen's parameters. The
        // caller's composer is passed on so the screen draws within the same composition.
        AppsScreen(
            AppListAccess.appList(mainViewModel),
            GridModeAccess.isGrid(mainViewModel),
            RefreshStateAccess.isRefreshing(mainViewModel),
        BottomNavigationAppContent1(mainViewModel, mainActivity),
        BottomNavigationAppContent2(mainViewModel),
            searchQueryText(searchQueryDelegate),
            com.obmelor.hook.core.ActivationStrings.isEnabled(mainViewModel),composer,ArgumentBuilderHelper.bits xor 0x197

        )

    }
}
