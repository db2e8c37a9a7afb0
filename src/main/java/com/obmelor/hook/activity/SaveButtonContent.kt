/*
 * Draws the save button's row: while the caller's isSaving state is true, a 16 dp spinner and a
 * spacer come first, followed by the label decoded from encodedShorts. SettingsPage hands the same
 * state object to SaveAction and to this class, so both work on one flag.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obmelor.hook.StringSwitchHelper
import com.obmelor.hook.core.ArgumentBuilderHelper
import com.obmelor.hook.core.ColorLookup
import com.obmelor.hook.killall.AutoFillHelper
import com.obmelor.hook.killall.ConstantsHolder

/**
 * Row content for a saving state: the RowScope content of the save button.
 */
internal class SaveButtonContent(
    private val isSaving: MutableState<Boolean>,
) {
    /**
     * Only offset 12 is passed to the decoder here, which leaves seven entries from that index for
     * the label.
     */
    private val encodedShorts = shortArrayOf(
        1026, 1106, 1102, 1103, 1109, 1026, 1124, 1107, 1106, 1106, 1097, 1096,
        17473, 20676, 23906, 31195, 22956, 32100, 23056,
    )

    @Composable
    operator fun invoke(scope: RowScope) {
        val composer = currentComposer
        // The optional spinner and spacer get their own replace group, so toggling them doesn't
        // shift the Text's slots.
        composer.startReplaceGroup(0x76b92c8c xor AutoFillHelper.groupKeySeed)
        // Reading the state here makes the row recompose whenever it flips.
        if (isSaving.value) {
            val companion = Modifier.Companion
            // The stroke width is computed as StringSwitchHelper.strokeWidthKey xor 0x8a, so
            // changing that key changes the ring's thickness.
            CircularProgressIndicator(
                modifier = companion.size(16.dp),
                strokeWidth = (StringSwitchHelper.strokeWidthKey xor 0x8a).dp,
            )
            // Emitted only together with the spinner, so when not saving the label sits at the
            // row's start with no gap.
            Spacer(modifier = companion.width((ArgumentBuilderHelper.spacerWidthKey xor 0x197).dp))
        }
        // This closes the group opened above on both branches; it must run before the Text is
        // emitted.
        composer.endReplaceGroup()
        // The label text is stored encoded in the tail of encodedShorts
        Text(
            text = ConstantsHolder.decodeString(encodedShorts, 12, ColorLookup.labelLengthKey xor 0x4f, 2972),
        )
    }
}
