package com.obmelor.hook.activity

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class BottomNavigationAppAboutLambda(private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ): Unit {
        // Ignores scope and back-stack entry.
        AboutScreen(mainActivity)
        return Unit
    }
}
