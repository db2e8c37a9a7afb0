package com.obmelor.hook.activity

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Item content of the settings list: a full-width card holding the settings entries.
internal class DynamicColorCardItem(private val viewModel: MainViewModel, private val context: Context,private val mainActivity: MainActivity) {

    /**
     * Each call builds the entry anew with dynamicColorEntry, which carries the view model,
     * context and activity into the card.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope): Unit =
        DeerGodCard(
            Modifier.fillMaxWidth(),
            content = dynamicColorEntry(viewModel,context,mainActivity))
}
