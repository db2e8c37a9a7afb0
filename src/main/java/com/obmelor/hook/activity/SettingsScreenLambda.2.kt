package com.obmelor.hook.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import coil.size.Dimension
import com.obmelor.hook.ComposeConstants
import com.obmelor.hook.core.NumberHelper
import com.obmelor.hook.killall.ColorSchemeHelper
import com.obmelor.hook.killall.TypographyHelper
import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Arity 3 matches Function3's three parameters: the item scope, the composer and the change flags.
 */
internal class SettingsScreenLambda(private val navController: NavController) : Lambda<Unit>(3), Function3<LazyItemScope, Composer?, Int, Unit> {

    /**
     * Encoded text that only TypographyHelper.decodeChars can read; the calls below start reading
     * at index 10 and 14, so keep entries in order.
     */
    private val shortValues = shortArrayOf(949, 997, 1017, 1016, 994, 949, 1016, 997, 1012, 1020, 20714, 20247, 27576, 22222, 27496, 31622, 26284, 23514, 17260, 27874, 17027, -30855, 27267)

    override fun invoke(p1: LazyItemScope, p2: Composer?, p3: Int) {
        // Nothing changed and the composer is skipping: jump to the end of the group
        if ((p3 and (TypographyHelper.xorBase xor -598)) == 16 && p2!!.skipping) {
            p2.skipToGroupEnd()

            return
        }
        val icon = Dimension.getInfo()
        // Each composition that is not skipped builds a new click handler around the same
        // navController.
        val onClick = SettingsScreenClickLambda(navController)
        SettingsItem(
            icon,
            TypographyHelper.decodeChars(shortValues, 10, ScreenConstants.xorBase xor -346, 409),
            TypographyHelper.decodeChars(shortValues, 14, ColorSchemeHelper.xorBase xor -493, 3213),
            false,
            false,
            onClick,
            p2,
            NumberHelper.xorBase xor 191,
            ComposeConstants.xorBase xor -650
        )

    }

}
