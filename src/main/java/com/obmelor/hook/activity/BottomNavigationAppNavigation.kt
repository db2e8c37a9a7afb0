package com.obmelor.hook.activity

import androidx.navigation.NavHostController
import androidx.navigation.navOptions

// Bottom bar item click: navigates to the selected screen's route.
class BottomNavigationAppNavigation(
    private val navController: NavHostController
) : (Screen) -> Unit {

    override fun invoke(screen: Screen) {
        val controller = navController
        val route = screen.route
        // Fresh nav options are built on every click, from a builder that holds this same
        // controller.
        val options = navOptions(BottomNavigationAppLambda2(navController))
        controller.navigate(route, options)
    }
}
