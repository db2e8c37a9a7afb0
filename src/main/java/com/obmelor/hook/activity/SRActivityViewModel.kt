/*
 * Keeps a Compose-observable loading flag inside a ViewModel, so it survives configuration changes
 * and any composable reading isLoading recomposes when load() raises it.
 */
package com.obmelor.hook.activity

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** State of SRActivity: whether the listing of a LanZou share link is loading. */
class SRActivityViewModel : ViewModel() {
    val isLoading = mutableStateOf(false)

    /** Starts loading the listing. The share service is outside this build: nothing delivers it here. */
    fun load() {
        isLoading.value = true
    }
}
