package com.obmelor.hook.activity

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class BottomNavigationAppArgLambda() : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(it: NavArgumentBuilder): Unit {
        // The navigation argument is typed as a string.
        it.type = NavType.StringType
        return Unit
    }
}
