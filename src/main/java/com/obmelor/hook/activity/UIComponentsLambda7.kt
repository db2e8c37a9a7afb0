/*
 * Draws a search icon as a composable lambda, tinted with the current color scheme's onSurface
 * color. When the restart flags match and the composer is skipping, it skips the icon instead. The
 * content description is decoded from a short table each time the icon is drawn.
 */
package com.obmelor.hook.activity

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import com.obmelor.hook.core.ActivationStrings
import com.obmelor.hook.core.ComposerSkipHelper
import com.obmelor.hook.core.AccessibilityActions

import okio.Options

object UIComponentsLambda7 : Function2<Composer, Int, Unit> {

    /**
     * Encoded input passed to decodeShorts; the decoded result becomes the icon's content
     * description.
     */
    private val shortTable: ShortArray = shortArrayOf(26654, 28960)

    override fun invoke(composer: Composer, restartId: Int) {
        val cmd = composer as ComposerImpl
        // Nothing changed since the last composition: skip this group
        if (((ComposeMasks.skipMaskKey xor 0x47) and restartId) == 2 && cmd.skipping) {
            // Skipping to the group end before returning keeps the composer's group structure
            // consistent, even though no icon is emitted.
            cmd.skipToGroupEnd()
            return
        }
        // The tint is read through the composer from LocalColorScheme, so it follows theme
        // changes. The last two arguments are the changed and default flag words that Icon
        // receives.
        IconKt.Icon(
            Options.Companion.getSearch(),
            ComposerSkipHelper.decodeShorts(shortTable, 0, ActivationStrings.lengthKey xor 0x311, 3074),
            null,
            (cmd.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurface,
            composer,
            ComposeFlags.changedKey xor 0xfffffd5f.toInt(),
            AccessibilityActions.defaultsKey xor 0xfffffd5f.toInt(),
        )
    }
}
