package com.obmelor.hook.activity

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

class BottomNavigationAppAboutLambda(private val mainActivity: MainActivity) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ): Unit {
        // Ignores scope, back-stack entry and incoming changed flags; AboutScreen always receives
        // a fixed 8.
        AboutScreen(mainActivity, composer, 8)
        return Unit
    }
}
