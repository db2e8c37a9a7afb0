/*
 * Declares the navigation destinations as a sealed set of singleton objects, each pairing a route
 * string with an outlined icon for the unselected state, a filled icon for the selected one, and
 * fixed English title and label text. Two holder objects return particular destinations through
 * plain functions.
 */
package com.obmelor.hook.activity

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.outlined.Apps
import androidx.compose.material.icons.outlined.Extension
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/** The destinations of the bottom bar, in the order the navigation graph registers them. */
sealed class Screen(
    val route: String,
    val icon: ImageVector,
    val selectedIcon: ImageVector,
    val title: String,
    val label: String,
) {
    object Home : Screen("home", Icons.Outlined.Home, Icons.Filled.Home, "Home", "Home")
    object Apps : Screen("apps", Icons.Outlined.Apps, Icons.Filled.Apps, "Apps", "Apps")
    object UserApps : Screen("user_apps", Icons.Outlined.Extension, Icons.Filled.Extension, "User apps", "User apps")
    object Settings : Screen("settings", Icons.Outlined.Settings, Icons.Filled.Settings, "Settings", "Settings")
    /**
     * openAboutPageAction navigates with this object's route, so the about page is reached through
     * this exact string.
     */
    object About : Screen("about", Icons.Outlined.Info, Icons.Filled.Info, "About", "About")
}

/** Hands out the home screen (route 1). */
object SettingsScreenHolder {
    fun settingsScreen(): Screen = Screen.Home
}

/** Hands out the user-app list screen (route 3). */
object XpChecklistScreenHolder {
    /**
     * Returns the same singleton on every call, so identity comparisons with Screen.UserApps hold.
     */
    fun xpChecklistScreen(): Screen = Screen.UserApps
}
