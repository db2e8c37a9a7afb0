/*
 * Builds the settings list's about row: a SettingsItem with the outlined info icon, a title and
 * subtitle decoded from two slices of shortValues, and a click handler that navigates to the about
 * route.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.obmelor.hook.killall.ColorSchemeHelper
import com.obmelor.hook.killall.TypographyHelper
import kotlin.Unit

/**
 * The about item of the settings list: a settings row that opens the about page.
 */
internal class SettingsAboutItem(private val navController: NavController) {

    /**
     * Encoded text that only TypographyHelper.decodeChars can read; the calls below start reading
     * at index 10 and 14, so keep entries in order.
     */
    private val shortValues = shortArrayOf(949, 997, 1017, 1016, 994, 949, 1016, 997, 1012, 1020, 20714, 20247, 27576, 22222, 27496, 31622, 26284, 23514, 17260, 27874, 17027, -30855, 27267)

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Each composition that is not skipped builds a new click handler around the same
        // navController.
        val onClick = openAboutPageAction(navController)
        // The title length is (4 xor -346) xor -346 = 4, so it reads indices 10 to 13 and stops
        // where the subtitle slice at 14 begins; the two false arguments hide the switch and leave
        // it unchecked.
        SettingsItem(
            Icons.Outlined.Info,
            TypographyHelper.decodeChars(shortValues, 10, ScreenConstants.xorBase xor -346, 409),
            TypographyHelper.decodeChars(shortValues, 14, ColorSchemeHelper.xorBase xor -493, 3213),
            false,
            false,
            onClick
        )

    }

}
