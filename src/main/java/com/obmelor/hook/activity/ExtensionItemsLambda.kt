package com.obmelor.hook.activity

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.obmelor.hook.core.ListItemAccessor

// Content of one row in the extension list: a card for the user app extension at the given index
internal class ExtensionItemsLambda(
    private val items: List<Any?>,
    private val cardEnabled: Boolean,
    private val navController: NavController,
    private val viewModel: ExtensionViewModel,
    private val context: Context,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws if the element at this index is null or not a UserAppExtensionItem, so
        // every row index must point at one.
        val extensionItem = ListItemAccessor.get(items, index) as UserAppExtensionItem
        // Each recomposition builds a fresh ExtensionItemAction bound to this row's item.
        LazyLoadedUserAppExtensionCard(
            extensionItem,
            ExtensionItemAction(viewModel, extensionItem, context),
            cardEnabled,
            navController
        )
    }
}
