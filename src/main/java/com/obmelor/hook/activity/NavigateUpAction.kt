/*
 * Wraps a controller as a no-argument callable that navigates up each time it's invoked.
 */
package com.obmelor.hook.activity

import androidx.navigation.NavHostController

    private class NavigateUpAction(private val navController: NavHostController) : () -> Unit {
        override operator fun invoke() {
            navController.navigateUp()
        }
    }
