package com.obmelor.hook.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import com.obmelor.hook.killall.KeyConstants

internal class BottomNavigationAppContent(
    private val searchQuery: MutableState<String>,
) {

    @Composable
    operator fun invoke(
        visibilityScope: AnimatedVisibilityScope,
    ) {
        val composer = currentComposer
        composer.startReplaceGroup(0x2eb782e1 xor KeyConstants.groupKeyMask)

        // Checks the state holder itself, not its current text, so typing keeps the same
        // remembered handler.
        val changed = composer.changed(searchQuery)

        val searchQuery2 = searchQuery
        val it = composer.rememberedValue()

        // Reuse the remembered click handler unless the state changed or nothing is stored yet
        val changed2 = if (changed or (it === Composer.Empty)) {
            val onClick: () -> Unit = { searchQuery2.value = "" }

            composer.updateRememberedValue(onClick)
            onClick
        } else {
            it
        }

        // Pairs with startReplaceGroup, keeping the remembered slot apart from IconButton's
        // groups.
        composer.endReplaceGroup()

        // The cast holds because this group only ever stores the onClick lambda built above.
        IconButton(
            changed2 as Function0<Unit>,
            content = { ComposableSingletonsUIComponents2() }
        )
    }
}
