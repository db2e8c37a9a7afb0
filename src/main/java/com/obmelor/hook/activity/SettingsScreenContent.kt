package com.obmelor.hook.activity

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

// Content of the settings destination in the bottom navigation host.
internal fun settingsScreenContent(
    mainViewModel: MainViewModel,
    navController: NavHostController,
    mainActivity: MainActivity,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    SettingsScreen(mainViewModel, navController, mainActivity)
}
