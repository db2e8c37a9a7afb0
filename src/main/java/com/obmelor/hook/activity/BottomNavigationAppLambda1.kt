package com.obmelor.hook.activity

import androidx.navigation.PopUpToBuilder

internal object BottomNavigationAppLambda1 : Function1<PopUpToBuilder, Unit> {

    override fun invoke(p0: PopUpToBuilder) {

        // Keeps the popped destinations' state so that restoreState can bring it back later.
        p0.saveState = true
    }
}
