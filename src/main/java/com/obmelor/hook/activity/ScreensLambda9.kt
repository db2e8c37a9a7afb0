/*
 * Compose row content that shows one Text, whose string ArrayHelper.decode builds at run time from
 * scrambledChars, and that keeps its earlier output when the composer may skip.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.obmelor.hook.killall.ArrayHelper

internal object ScreensLambda9 {

    // Encoded strings; each slice is decoded with its own key by ArrayHelper
    private val scrambledChars = shortArrayOf(
        896, 976, 972, 973, 983, 896, 1008, 961, 988, 976, 998, 977, 976, 976, 971,
        970, 22659, -25571
    )

    @Composable
    operator fun invoke(scope: RowScope, changed: Int) {
        val composer = currentComposer
        // Masking with 17 keeps bits 0 and 4, so only a value of 16 together with
        // composer.skipping keeps the earlier output instead of emitting Text.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text(ArrayHelper.decode(scrambledChars, 16, 2, 2544))
        }
    }
}
