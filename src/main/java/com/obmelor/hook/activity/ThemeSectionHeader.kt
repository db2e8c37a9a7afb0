/*
 * Lazy-list item that shows a settings section header. invoke takes the item's LazyItemScope but
 * does not use it in the body; it decodes a five-entry slice of its short array through
 * ActivityStringHelper and passes the resulting text to SettingsSection.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ThemeSectionHeader {
    // Encoded string data, read in slices by ActivityStringHelper.decode
    private val shorts: ShortArray = shortArrayOf(2425, 2345, 2357, 2356, 2350, 2425, 2356, 2345, 2360, 2352, 18048, 26894, 18287, 22351, 23496)

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Reads the five shorts at indices 10 through 14, the array's tail, with key 2401.
        SettingsSection(ActivityStringHelper.decode(shorts, 10, 5, 2401))
    }
}
