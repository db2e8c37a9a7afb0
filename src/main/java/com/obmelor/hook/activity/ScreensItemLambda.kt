package com.obmelor.hook.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.obmelor.hook.HookKeys
import com.obmelor.hook.HookStrings
import com.obmelor.hook.core.CoreKeys
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/** LazyColumn item that shows the header of a settings section. */
internal class ScreensItemLambda : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val composer = p2
        val changed = p3
        // Nothing changed and recomposition may be skipped: jump over this group.
        if ((changed and (HookKeys.skipMaskKey xor -0x25)) == 16 && composer.skipping) {
            // Returning right after the skip keeps this group from emitting anything once the
            // composer has moved past it.
            composer.skipToGroupEnd()
            return
        }
        // The text is decoded again on each recomposition that is not skipped.
        SettingsSection(
            HookStrings.decode(short_, 10, CoreKeys.sectionLengthKey xor 0x2c4, 3216),
            composer,
            ActivityKeys.changedKey xor -0x2ed
        )
    }

    companion object {
        /**
         * The lambda holds no state, so one shared instance serves every item.
         */
        @JvmField
        val INSTANCE = ScreensItemLambda()

        private val short_: ShortArray = shortArrayOf(
            1154, 1234, 1230, 1231, 1237, 1154, 1231, 1234, 1219, 1227, 17067, -27640, 17054, 21894, -31406
        )
    }
}
