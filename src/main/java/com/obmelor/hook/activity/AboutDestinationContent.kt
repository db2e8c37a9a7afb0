/*
 * Lets a navigation destination draw the about page: the host calls the instance with its scope
 * and back-stack entry, and it renders AboutScreen for the held activity.
 */
package com.obmelor.hook.activity

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class AboutDestinationContent(private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ): Unit {
        // Ignores scope and back-stack entry.
        AboutScreen(mainActivity)
        return Unit
    }
}
