/*
 * Draws the upward arrow for a scroll-to-top menu item; invoke lacks the operator modifier, so
 * callers must write ScrollToTopMenuIcon.invoke() rather than ScrollToTopMenuIcon().
 */
package com.obmelor.hook.activity

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowUpward

internal object ScrollToTopMenuIcon {

    @Composable
    fun invoke() {
        // A null contentDescription makes accessibility services treat this arrow icon as
        // decorative.
        Icon(
            imageVector = Icons.Filled.ArrowUpward,
            contentDescription = null
        )
    }

}
