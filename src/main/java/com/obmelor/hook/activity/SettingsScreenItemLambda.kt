/*
 * Renders one lazy-list item of a settings screen as a DeerGodCard whose content is a
 * SettingsItemBody built from the held view model and context. Compose calls the erased
 * three-argument invoke, which casts scope, composer and change mask and passes them through
 * invokeChecked to the typed invoke. That typed invoke either skips the group or builds the card.
 * Each companion helper gates its action on an external flag value, so whether a step runs depends
 * on those values at call time.
 */
package com.obmelor.hook.activity

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import com.obmelor.hook.ArrayCopyHelper
import com.obmelor.hook.core.ActivationConstants
import com.obmelor.hook.core.ArgFlags
import com.obmelor.hook.core.ColorLookup
import com.obmelor.hook.core.CoreFlags
import com.obmelor.hook.core.TraceFlags
import com.obmelor.hook.killall.ArgConstants
import com.obmelor.hook.killall.ArgUtils
import com.obmelor.hook.killall.ArityConstants
import com.obmelor.hook.killall.ArrayHelper
import com.obmelor.hook.killall.ColorVectorHelper
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * The view model and context are kept only so the card body can be built from them. The Lambda
 * arity argument is ArityConstants.arityKey xor 0x208.
 */
internal class SettingsScreenItemLambda(
    private val viewModel: MainViewModel,
    private val context: Context,
) : Lambda<Any?>(ArityConstants.arityKey xor 0x208), Function3<Any?, Any?, Any?, Any?>
{
    private companion object {
        /**
         * When groupFlag is zero or negative, the group is not skipped even though invoke took the
         * skipping branch.
         */
        private fun skipGroupIfPositive(composer: Composer) {
            if (ColorConstants.groupFlag() > 0) {
                composer.skipToGroupEnd()
            }
        }

        /**
         * A negative fillFlag yields null, and that null is passed straight to the card as its
         * modifier.
         */
        private fun fillWidth(): Modifier? {
            return if (ColorLookup.fillFlag() >= 0) Modifier.fillMaxWidth() else null
        }

        private fun unitValue(): kotlin.Unit? {
            return if (ArgFlags.unitFlag() > 0) kotlin.Unit else null
        }

        /**
         * All arguments go to DeerGodCard unchanged, but nothing is drawn whenever cardFlag is
         * zero or more.
         */
        private fun deerGodCard(
            modifier: Modifier?,
            onClick: (() -> kotlin.Unit)?,
            shape: RoundedCornerShape?,
            elevation: CardElevation?,
            content: ComposableLambda?,
            composer: Composer?,
            changed: Int,
            changed1: Int,
        ) {
            if (ActivationConstants.cardFlag() >= 0) return
            DeerGodCard(
                modifier,
                onClick,
                shape,
                elevation,
                content,
                composer,
                changed,
                changed1
            )
        }

        /**
         * A skipFlag of zero or less always reports not skipping, which sends invoke into the
         * card-building branch.
         */
        private fun isSkipping(composer: Composer): Boolean {
            return if (CoreFlags.skipFlag() > 0) composer.skipping else false
        }

        private fun contextOf(lambda: SettingsScreenItemLambda): Context? {
            return if (ArrayCopyHelper.contextFlag() <= 0) lambda.context else null
        }

        private fun viewModelOf(lambda: SettingsScreenItemLambda): MainViewModel? {
            return if (ColorVectorHelper.flag() >= 0) lambda.viewModel else null
        }

        /**
         * The body is wrapped as a tracked composable lambda under the given key only when
         * ArgUtils.flag() is at most zero; otherwise the card receives null content.
         */
        private fun rememberLambda(
            key: Int,
            lambda: Any,
            composer: Composer,
        ): ComposableLambda? {
            return if (ArgUtils.flag() <= 0) composableLambda(composer, key, true, lambda) else null
        }

        private fun invokeChecked(
            lambda: SettingsScreenItemLambda,
            scope: LazyItemScope,
            composer: Composer,
            changed: Int,
        ) {
            // The typed invoke and the trace print are gated separately, so either, both or
            // neither may run.
            if (DispatchFlags.flag() >= 0) {
                lambda.invoke(scope, composer, changed)
            }
            if (TraceFlags.flag() <= 0) {
                println(java.lang.Float.valueOf(FloatSource.value("vDXIMw1j1qAdb")))
            }
        }
    }

    init {
        if (ComposerFlowHelper.flag() <= 0) {
            println(java.lang.Double.valueOf(ColorConstants.toDouble("N4xk3gNe6yi68Z6b97w")))
        }
    }

    /**
     * Compose must pass a LazyItemScope, a Composer and a Number, or the casts throw.
     */
    public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        invokeChecked(this, scope, composer, changed)
        // Returns Unit or null depending on unitFlag, not on what the typed invoke did.
        return unitValue()
    }

    public fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val changedMask: Int = ArrayHelper.mask
        // Skip the card when the composer reports nothing changed
        if (((0xa1 xor changedMask) and p3) == 16 && isSkipping(p2)) {
            skipGroupIfPositive(p2)
            val count = ArgConstants.count()
            if (count <= 0) {
                println(java.lang.Double.decode(ArrayCopyHelper.text("MZy8DWMU")))
            }
        } else {
            // The building branch creates a fresh SettingsItemBody on each pass and leaves the
            // card's onClick, shape and elevation null.
            val element = fillWidth()
            val body = SettingsItemBody(viewModelOf(this), contextOf(this))
            // The lambda key is a fixed constant xor ArgUtils.key, so this item's content group
            // keeps the same key on every recomposition while that key value holds.
            deerGodCard(
                element,
                null,
                null,
                null,
                rememberLambda(0x896fa7c5.toInt() xor ArgUtils.key, body, p2),
                p2,
                24582,
                14
            )
        }
    }
}
