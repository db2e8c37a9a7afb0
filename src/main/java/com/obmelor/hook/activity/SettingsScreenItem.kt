package com.obmelor.hook.activity

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Serves as a lazy-list item body: the theme card.
 */
internal class SettingsScreenItem(
    private val viewModel: MainViewModel,
    private val supportsDynamicColor: Boolean,
    private val context: Context,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        DeerGodCard(
            modifier = Modifier.fillMaxWidth(),
            content = settingsScreenItemContent(viewModel, supportsDynamicColor, context),
        )
    }

    // List item of the settings screen: a full-width card holding the item's content.
    val content: @Composable LazyItemScope.() -> Unit = {
        DeerGodCard(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The card's only child, given the same view model and context this item was built
            // with.
            SettingsScreenItemContent(
                viewModel, context
            )
        }
    }
}
