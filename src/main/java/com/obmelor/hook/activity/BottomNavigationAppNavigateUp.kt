/*
 * Wraps a NavHostController as a no-argument function that navigates up when invoked.
 */
package com.obmelor.hook.activity

import androidx.navigation.NavHostController

internal class BottomNavigationAppNavigateUp(
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        // The Boolean result is discarded.
        navController.navigateUp()
    }
}
