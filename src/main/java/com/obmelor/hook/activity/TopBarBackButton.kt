/*
 * Top-bar icon button that shows BackArrowIcon and, on click, runs BottomNavigationAppNavigateUp
 * bound to the given nav controller.
 */
package com.obmelor.hook.activity

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

@Composable
fun TopBarBackButton(navController: NavHostController) {
    // Each recomposition builds a new callback object bound to this navController.
    IconButton(onClick = BottomNavigationAppNavigateUp(navController)) {
        BackArrowIcon()
    }
}
