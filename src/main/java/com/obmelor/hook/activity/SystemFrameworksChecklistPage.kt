/*
 * Page composable that only forwards its view model, nav controller and activity to
 * SettingsScreen, which draws all of the page's content.
 */
package com.obmelor.hook.activity

import androidx.navigation.NavHostController
import androidx.compose.runtime.Composable

/** Route 4: the settings page, what settingsScreenContent draws. */
@Composable
fun SystemFrameworksChecklistPage(mainViewModel: MainViewModel, navController: NavHostController, mainActivity: MainActivity) {
    SettingsScreen(mainViewModel, navController, mainActivity)
}
