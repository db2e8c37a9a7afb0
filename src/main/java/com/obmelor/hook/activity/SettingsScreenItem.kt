package com.obmelor.hook.activity

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Serves as a lazy-list item body; the Int parameter carries the composer's change flags.
 */
internal class SettingsScreenItem(
    private val viewModel: MainViewModel,
    private val supportsDynamicColor: Boolean,
    private val context: Context,
): Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Skip only when the inputs are unchanged and the composer allows skipping
        if (changed and 17 == 16 && composer.skipping) {
            // A skipped call must still close its group so later groups stay aligned with the
            // previous composition.
            composer.skipToGroupEnd()
            return
        }
        DeerGodCard(
            modifier = Modifier.fillMaxWidth(),
            content = SettingsScreenItemAction(viewModel, supportsDynamicColor, context),
        )
    }
}
