/*
 * Draws the search field's clear button, which empties the shared query when pressed. It stores
 * the click lambda through the composer itself, inside its own replace group. As a result, the
 * lambda is rebuilt only when the searchQuery holder itself changes or nothing has been stored
 * yet.
 */
package com.obmelor.hook.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import com.obmelor.hook.killall.KeyConstants

internal class ClearSearchButton(
    private val searchQuery: MutableState<String>,
) {

    @Composable
    operator fun invoke(
        visibilityScope: AnimatedVisibilityScope,
    ) {
        val composer = currentComposer
        // The group key must stay the same across recompositions; here it is a fixed number xored
        // with a constant mask.
        composer.startReplaceGroup(0x2eb782e1 xor KeyConstants.groupKeyMask)

        // Checks the state holder itself, not its current text, so typing keeps the same
        // remembered handler.
        val changed = composer.changed(searchQuery)

        // Composer.Empty marks a slot that has never held a value.
        val remembered = composer.rememberedValue()

        // Reuse the remembered click handler unless the state changed or nothing is stored yet
        val clearAction = if (changed or (remembered === Composer.Empty)) {
            // Setting an empty string clears the query, and every composable reading searchQuery
            // recomposes.
            val onClick: () -> Unit = { searchQuery.value = "" }

            composer.updateRememberedValue(onClick)
            onClick
        } else {
            remembered
        }

        // Pairs with startReplaceGroup, keeping the remembered slot apart from IconButton's
        // groups.
        composer.endReplaceGroup()

        // The cast holds because this group only ever stores the onClick lambda built above.
        IconButton(
            clearAction as Function0<Unit>,
            content = { ClearSearchIcon() }
        )
    }
}
