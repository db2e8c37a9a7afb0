/*
 * Row builder for a lazy list of user apps. For a given index it fetches the item from the
 * captured list and draws a LazyLoadedUserAppExtensionCard, whose launch button starts that app
 * through the view model. cardEnabled and navController pass straight through and decide whether
 * tapping the card opens the app's page.
 */
package com.obmelor.hook.activity

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.obmelor.hook.core.ListItemAccessor

// Content of one row in the extension list: a card for the user app extension at the given index
internal class ExtensionItemContent(
    private val items: List<UserAppExtensionItem>,
    private val cardEnabled: Boolean,
    private val navController: NavController,
    private val viewModel: ExtensionViewModel,
    private val context: Context,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val extensionItem = ListItemAccessor.get(items, index)
        // Each recomposition builds a fresh extensionLaunchAction bound to this row's item.
        LazyLoadedUserAppExtensionCard(
            extensionItem,
            extensionLaunchAction(viewModel, extensionItem, context),
            cardEnabled,
            navController
        )
    }
}
