/*
 * Open callback: writes true into the expanded-state object it shares with its creator.
 */
package com.obmelor.hook.activity

import androidx.compose.runtime.MutableState

internal class FabMenuOpenAction(
    private val fabMenuExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // This only ever sets true, so repeat calls keep the menu open.
        fabMenuExpanded.value = true
    }
}
