package com.obmelor.hook.activity

import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.obmelor.hook.ShortArrayDecoder
import com.obmelor.hook.StringSwitchHelper
import com.obmelor.hook.core.ArgumentBuilderHelper
import com.obmelor.hook.core.ColorLookup
import com.obmelor.hook.killall.ArgConstants
import com.obmelor.hook.killall.AutoFillHelper
import com.obmelor.hook.killall.ConstantsHolder
import kotlin.jvm.functions.Function3

/**
 * Row content for a saving state, shaped as a Function3 so it can stand in for a RowScope
 * composable lambda that takes the composer and change flags.
 */
internal class HomeScreenSavingRow(
    private val isSaving: MutableState<Boolean>,
) : Function3<RowScope, Composer?, Int, Unit> {
    private val encodedShorts = shortArrayOf(
        1026, 1106, 1102, 1103, 1109, 1026, 1124, 1107, 1106, 1106, 1097, 1096,
        17473, 20676, 23906, 31195, 22956, 32100, 23056,
    )

    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) {
        // A null composer, or one that is not a ComposerImpl, fails this cast before anything is
        // drawn.
        val impl = composer as ComposerImpl
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and (ConstantsHolder.changedMaskKey xor 0xfffffd72.toInt())) == 16 && impl.skipping) {
            // Returning after skipToGroupEnd keeps the previously emitted row unchanged.
            impl.skipToGroupEnd()
            return
        }
        // The optional spinner and spacer get their own replace group, so toggling them doesn't
        // shift the Text's slots.
        impl.startReplaceGroup(0x76b92c8c xor AutoFillHelper.groupKeySeed)
        // Reading the state here makes the row recompose whenever it flips.
        if (isSaving.value) {
            val companion = Modifier.Companion
            ProgressIndicatorKt.CircularProgressIndicator(
                SizeKt.size(companion, 16f),
                0L,
                (StringSwitchHelper.strokeWidthKey xor 0x8a).toFloat(),
                0L,
                0,
                impl,
                390,
                26,
            )
            OffsetKt.Spacer(impl, SizeKt.width(companion, (ArgumentBuilderHelper.spacerWidthKey xor 0x197).toFloat()))
        }
        // This closes the group opened above on both branches; it must run before the Text is
        // emitted.
        impl.end(false)
        // The label text is stored encoded in the tail of encodedShorts
        TextKt.Text(
            ConstantsHolder.decodeString(encodedShorts, 12, ColorLookup.labelLengthKey xor 0x4f, 2972),
            null,
            0L,
            ShortArrayDecoder.fontSizeKey.toLong() xor 0x17L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            impl,
            ArgConstants.textChangedKey xor 0x191,
            0,
            ActivityConstants.textDefaultsKey xor 0x1fdcd,
        )
    }
}
