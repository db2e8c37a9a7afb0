package com.obmelor.hook.activity

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** State of SRActivity: the folders and files of a LanZou share link, as a WebView page delivers them. */
class SRActivityViewModel : ViewModel() {
    val folders = mutableStateOf<List<LanZouFolder>>(emptyList())
    val files = mutableStateOf<List<LanZouFile>>(emptyList())
    val isLoading = mutableStateOf(false)

    /** Starts loading the listing. The share service is outside this build: nothing delivers it here. */
    fun load() {
        isLoading.value = true
    }
}
