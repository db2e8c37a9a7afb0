package com.obmelor.hook.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.obmelor.hook.killall.KeyConstants

internal class BottomNavigationAppContent(
    private val searchQuery: MutableState<String>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(
        visibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        i: Int,
    ) {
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
            null,
            false,
            null,
            `ComposableSingletons$UIComponentsKt`.`lambda-10`,
            composer,
            196608,
            30
        )
    }
}
