/*
 * Builds one lazy-list item that shows a card. When composition can't be skipped, it makes a
 * full-width modifier with horizontal padding and a content lambda built from the item's two
 * counts and its version state. It then hands both to DeerGodCard through deerGod. Each step goes
 * through a companion helper that only acts when its own guard value is in range, and otherwise
 * yields 0, null or false.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obmelor.hook.StringSwitchHelper
import com.obmelor.hook.core.AccessibilityActions
import com.obmelor.hook.core.ActivationConstants
import com.obmelor.hook.core.ActivationStrings
import com.obmelor.hook.core.ChangelogStateAccess
import com.obmelor.hook.core.CoreStringDecoder
import com.obmelor.hook.core.NumberHelper
import com.obmelor.hook.killall.ActivityActions
import com.obmelor.hook.killall.ColorSchemeHelper
import com.obmelor.hook.killall.ConstantsHolder
import com.obmelor.hook.killall.TypographyHelper

/**
 * Implements the three-argument function type so an instance can serve as a lazy item body; the
 * two counts stay fixed, while lsposedVersion is observable state that is passed on to the
 * content.
 */
private class HomeScreenItem(private val totalCount: Int,
                             private val extensionCount: Int,
                             private val lsposedVersion: MutableState<String?>) : (LazyItemScope, Composer, Int) -> Unit {
    init {
        // Only when ColorSchemeHelper's guard is zero or below does construction decode a string,
        // parse it with Double.decode and print it.
        if (ColorSchemeHelper.guardValue() <= 0) {
            val d = java.lang.Double.decode(CoreStringDecoder.decode("hpMzmkP"))
            println(d)
        }
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip this item when its inputs are unchanged and the composer allows skipping
        if ((changed and (GroupFlags.maskSeed xor 0xfffffd78.toInt())) != 16 || !isSkipping(composer)) {

            val modifier = fillWidth().padModifier(16F, 0F)
            // The content captures the values as the guarded getters return them, so a guard out
            // of range hands it 0 or null instead of the stored field.
            val content = HomeScreenItemContent(totalCountOf(this), extensionCountOf(this), lsposedVersionOf(this))
            // onClick, shape and elevation are passed as null; the lambda key is a constant XORed
            // with AccessibilityActions.lambdaKeySeed.
            deerGod(modifier, null, null, null,
                rememberContent(0xcf2ee29a.toInt() xor AccessibilityActions.lambdaKeySeed, content, composer),
                composer, 0x6006, 14)

        } else {
            // When ActivityActions' guard is zero or below, this does nothing.
            skipToGroupEnd(composer)
        }
    }

    private companion object {

        // Each helper below only does its work while its guard value allows it

        fun totalCountOf(item: HomeScreenItem): Int =
            if (TypographyHelper.guardValue() < 0) item.totalCount else 0

        /**
         * Unlike totalCountOf, which needs a negative guard, this needs ScreenGuard's guard above
         * zero.
         */
        fun extensionCountOf(item: HomeScreenItem): Int =
            if (ScreenGuard.guardValue() > 0) item.extensionCount else 0

        fun lsposedVersionOf(item: HomeScreenItem): MutableState<String?>? =
            if (ActivationConstants.guardValue() >= 0) item.lsposedVersion else null

        fun isSkipping(composer: Composer): Boolean =
            if (ActivationStrings.guardValue() >= 0) composer.skipping else false

        fun skipToGroupEnd(composer: Composer) {
            if (ActivityActions.guardValue() > 0) composer.skipToGroupEnd()
        }

        fun fillWidth(): Modifier? =
            if (LayoutGuard.guardValue() <= 0) Modifier.fillMaxWidth() else null

        fun Modifier?.padModifier(horizontal: Float, vertical: Float): Modifier? =
            if (StringSwitchHelper.guardValue() >= 0)
                (this as Modifier).padding(horizontal = horizontal.dp, vertical = vertical.dp)
            else null

        fun rememberContent(key: Int, block: Any, composer: Composer): ComposableLambdaImpl? =
            if (ChangelogStateAccess.guardValue() > 0) rememberComposableLambda(key, block, composer) else null

        /**
         * Forwards every argument unchanged to DeerGodCard when NumberHelper's guard is
         * non-negative; then, independently, prints a parsed decoded string when ConstantsHolder's
         * guard is non-negative.
         */
        fun deerGod(modifier: Modifier?, onClick: (() -> Unit)?,
                    shape: RoundedCornerShape?, elevation: CardElevation?, content: Function2<Composer, Int, Any?>?,
                    composer: Composer?, changed: Int, defaults: Int) {
            val i2 = NumberHelper.guardValue()
            if (i2 >= 0) DeerGodCard(
                modifier, onClick, shape, elevation, content, composer, changed, defaults)
            val i4 = ConstantsHolder.guardValue()
            if (i4 >= 0) println(Integer.parseInt(ScreenStringDecoder.decode("hbwt")))
        }
    }
}
