/*
 * Callback for bottom bar items; it navigates the held controller to a screen's route, using
 * navigation options that BottomNavOptions builds for that controller.
 */
package com.obmelor.hook.activity

import androidx.navigation.NavHostController
import androidx.navigation.navOptions

// Bottom bar item click: navigates to the selected screen's route.
class NavigateToScreenAction(
    private val navController: NavHostController
) : (Screen) -> Unit {

    override fun invoke(screen: Screen) {
        val route = screen.route
        // Fresh nav options are built on every click, from a builder that holds this same
        // controller.
        val options = navOptions(BottomNavOptions(navController))
        navController.navigate(route, options)
    }
}
