package com.obmelor.hook.activity

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Item content of the settings list: a full-width card holding the settings entries.
internal class SettingsScreenLambda(private val viewModel: MainViewModel, private val context: Context,private val mainActivity: MainActivity) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * Each call wraps the entries in a new SettingsScreenLambda1 that carries the view model,
     * context and activity into the card.
     */
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int): Unit =
        DeerGodCard(
            Modifier.fillMaxWidth(),
            content = SettingsScreenLambda1(viewModel,context,mainActivity))
}
