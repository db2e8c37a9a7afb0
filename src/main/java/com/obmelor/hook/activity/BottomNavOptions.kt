/*
 * Used as the navigate builder for the bottom navigation tabs. Each tab switch pops back to the
 * start destination and saves the popped destinations' state, then restores any state saved for
 * the tab being opened.
 */
package com.obmelor.hook.activity

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options for the bottom navigation: pop up to the graph's start destination
 * (saving its state), launch single top and restore state.
 */
internal class BottomNavOptions(private val navController: NavHostController) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        // Popping to the start destination stops repeated tab switches from growing the back
        // stack.
        builder.popUpTo(navController.graph.findStartDestination().id, SaveStateOnPopUp)
        // Reselecting the current tab adds no duplicate entry.
        builder.launchSingleTop = true
        // Pairs with the save on pop, so returning to a tab brings back its saved state and back
        // stack.
        builder.restoreState = true
    }
}
