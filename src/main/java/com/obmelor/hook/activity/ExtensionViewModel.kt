/*
 * Keeps the user-app list's state in Compose snapshot state. The loaded list and the sort order
 * feed a derived, sorted list that composables read, and a separate flag tracks whether the sort
 * menu is open. Loads run on viewModelScope, so they stop when the view model is cleared, and each
 * load replaces the whole list.
 */
package com.obmelor.hook.activity

import android.app.Application
import android.content.Context
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** How the user-app list is ordered. */
enum class SortOrder { NAME, VERSION }

/** State of the user-app list and the per-app page. */
class ExtensionViewModel(application: Application) : AndroidViewModel(application) {
    private var loaded by mutableStateOf<List<UserAppExtensionItem>>(emptyList())
    private var order by mutableStateOf(SortOrder.NAME)

    /** The installed user apps, in the current sort order; sorted again only when the list or the order changes. */
    val userApps: List<UserAppExtensionItem> by derivedStateOf {
        when (order) {
            // Lowercasing makes the order case-insensitive. The sort is stable, so equal names
            // keep their load order.
            SortOrder.NAME -> loaded.sortedBy { it.appName.lowercase() }
            // Highest versionCode first.
            SortOrder.VERSION -> loaded.sortedByDescending { it.versionCode }
        }
    }

    /** Whether the sort menu of the user-app list is open. */
    val sortMenuExpanded = mutableStateOf(false)

    fun setSortMenuExpanded(expanded: Boolean) {
        sortMenuExpanded.value = expanded
    }

    fun getSortOrder(): SortOrder = order

    fun setSortOrder(order: SortOrder) {
        this.order = order
    }

    /**
     * The current load's Job; null before the first loadApps.
     */
    private var loading: Job? = null

    /** Loads the installed user apps; a new load cancels the one in flight, so an older list never lands last. */
    fun loadApps(context: Context) {
        loading?.cancel()
        loading = viewModelScope.launch { loaded = AppInfoLoader.loadUserApps(context) }
    }

    /** Starts the listed app with [packageName], or toasts when it has no launch intent. */
    fun launchApp(packageName: String, context: Context) {
        // Searches the sorted list by package name; an unknown package does nothing.
        userApps.firstOrNull { it.packageName == packageName }?.let { AppLaunchAction(context, it)() }
    }
}
