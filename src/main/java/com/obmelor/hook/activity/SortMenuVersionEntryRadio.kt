/*
 * Leading icon for the sort menu's version entry. On each call it compares the view model's sort
 * order with SortOrder.VERSION, then draws a checked radio icon tinted primary or an unchecked one
 * tinted outline. Both icons share one size.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RadioButtonChecked
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obmelor.hook.core.ArgumentBuilderHelper
import com.obmelor.hook.core.ListItemAccessor

/**
 * invoke is a plain fun, not an operator, so SortMenu calls it explicitly as
 * SortMenuVersionEntryRadio(viewModel).invoke().
 */
internal class SortMenuVersionEntryRadio(private val extensionViewModel: ExtensionViewModel) {

    // Radio-style icon showing whether this entry is the current sort order
    @Composable
    fun invoke() {
        // The order is read again on every call, so the icon follows the view model's current
        // value.
        val order = ArgumentBuilderHelper.getSortOrder(extensionViewModel)
        // Always SortOrder.VERSION, the same value the version entry's onClick in SortMenu sets,
        // so clicking that entry makes this icon checked.
        val entryOrder = ListItemAccessor.getDefault()
        // One size value, derived from LayoutConstants.iconSizeKey, is shared by both icons so
        // that switching state never changes the layout.
        val iconSize = (LayoutConstants.iconSizeKey xor 0x2F5).dp
        // Compared with ==, so equals() decides the match; only an exact match shows the checked
        // icon in the primary colour.
        if (order == entryOrder) {
            // A null contentDescription leaves both icons out of accessibility announcements.
            Icon(
                imageVector = Icons.Default.RadioButtonChecked,
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = MaterialTheme.colorScheme.primary
            )
        } else {
            // Each branch builds its own Modifier.size from the same iconSize.
            Icon(
                imageVector = Icons.Default.RadioButtonUnchecked,
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = MaterialTheme.colorScheme.outline
            )
        }
    }
}
