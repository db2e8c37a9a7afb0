package com.obmelor.hook.activity

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Holds no state of its own; it only carries these two values into the card's content.
 */
class SettingsScreenItem(private val viewModel: MainViewModel, private val context: Context) {

    // List item of the settings screen: a full-width card holding the item's content.
    val content: @Composable LazyItemScope.() -> Unit = {
        DeerGodCard(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The card's only child, given the same view model and context this item was built
            // with.
            SettingsScreenItemAction(
                viewModel, context
            )
        }
    }
}
