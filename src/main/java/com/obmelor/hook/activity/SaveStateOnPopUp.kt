/*
 * A single shared popUpTo block: passing it to a navigation call makes the popped destinations'
 * state be saved.
 */
package com.obmelor.hook.activity

import androidx.navigation.PopUpToBuilder

internal object SaveStateOnPopUp : Function1<PopUpToBuilder, Unit> {

    override fun invoke(builder: PopUpToBuilder) {

        // Keeps the popped destinations' state so that restoreState can bring it back later.
        builder.saveState = true
    }
}
