package com.obmelor.hook.activity

import android.content.Context
import androidx.compose.runtime.MutableState
import com.obmelor.hook.core.ComposerSkipHelper

/**
 * Implements () -> Unit so an instance can be passed anywhere a no-argument callback is expected.
 */
internal class SaveAction(
    private val context: Context,
    private val isSaving: MutableState<Boolean>
) : () -> Unit {
    // Marks the state as saving for the duration of the call.
    private fun save() {
        isSaving.value = true
        ComposerSkipHelper.skip(context)
        isSaving.value = false
    }
    
    override fun invoke() = save()
}
