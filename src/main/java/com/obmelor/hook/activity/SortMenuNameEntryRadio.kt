/*
 * Leading icon for the sort menu's name entry. On each composition it compares the view model's
 * current sort order with the order this entry stands for, then draws a checked or unchecked radio
 * icon. XPChecklistPage's SortMenu builds a new instance on every composition of the menu.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RadioButtonChecked
import androidx.compose.material.icons.filled.RadioButtonUnchecked

// Radio-style icon showing whether the view model's current sort order is the selected one.
internal class SortMenuNameEntryRadio(
    private val extensionViewModel: ExtensionViewModel
) {

    /**
     * Because invoke is an operator, the caller writes SortMenuNameEntryRadio(viewModel)() inside
     * leadingIcon.
     */
    @Composable
    operator fun invoke() {
        // Read on every invocation, so each recomposition compares against the view model's value
        // at that moment.
        val sortOrder = this.extensionViewModel.getSortOrder()
        // The entry's own order comes from ActivationStrings.defaultSortOrder(), while
        // SortByNameAction sets HookValues.current(). This icon shows checked only when the view
        // model's order equals the former.
        val defaultSortOrder = ActivationStrings.defaultSortOrder()
        // Both branches share one 24dp modifier, so switching between checked and unchecked never
        // changes the icon's size.
        val modifierSize24 = Modifier.size(24.dp)

        // Compared with ==, so sort orders that are equal but distinct objects still count as
        // selected.
        if (sortOrder == defaultSortOrder) {

            // A null contentDescription marks the icon as decorative for accessibility services.
            Icon(
                imageVector = Icons.Default.RadioButtonChecked,

                contentDescription = null,

                modifier = modifierSize24,

                tint = MaterialTheme.colorScheme.primary
            )
        } else {

            // The outline tint keeps the unselected state visually weaker than the primary-tinted
            // checked state.
            Icon(
                imageVector = Icons.Default.RadioButtonUnchecked,

                contentDescription = null,

                modifier = modifierSize24,

                tint = MaterialTheme.colorScheme.outline
            )
        }
    }
}
