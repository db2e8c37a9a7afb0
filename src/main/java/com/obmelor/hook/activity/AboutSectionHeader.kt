/*
 * Draws the header of a settings section in a lazy list, with its title decoded from a short array
 * held in the companion.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.obmelor.hook.HookStrings
import com.obmelor.hook.core.CoreKeys

/** LazyColumn item that shows the header of a settings section. */
internal class AboutSectionHeader {

    /**
     * encodedTitle holds 15 values, so from offset 10 at most 5 remain for the masked length.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The text is decoded again on each recomposition that is not skipped.
        SettingsSection(
            HookStrings.decode(encodedTitle, 10, CoreKeys.sectionLengthKey xor 0x2c4, 3216)
        )
    }

    companion object {
        /**
         * It holds no state, so one shared instance serves every item.
         */
        @JvmField
        val INSTANCE = AboutSectionHeader()

        /**
         * The first ten values lie before the offset used above, and nothing here reads them.
         */
        private val encodedTitle: ShortArray = shortArrayOf(
            1154, 1234, 1230, 1231, 1237, 1154, 1231, 1234, 1219, 1227, 17067, -27640, 17054, 21894, -31406
        )
    }
}
