/*
 * Holds the Compose state behind the main pages and persists per-app hook switches in the shared
 * preferences file. loadApps fills appList from the bundled JSON asset inside a coroutine, and
 * toggleHook replaces one item and writes its flag straight away.
 */
package com.obmelor.hook.activity

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.json.JSONArray

/** State of the main activity's pages: the adapted-app list, its flags and the settings. */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Always replaced as a whole list, never changed in place, so state readers see each change.
     */
    val appList = mutableStateOf<List<AppItem>>(emptyList())
    val isGrid = mutableStateOf(false)
    val isRefreshing = mutableStateOf(false)
    val isEnabled = mutableStateOf(true)
    val latestUpdate = mutableStateOf<MainActivity.UpdateInfo?>(null)

    private fun prefs() = getApplication<Application>().getSharedPreferences(MainActivity.HOOK_PREFS, Context.MODE_PRIVATE)

    fun isDynamicColor(context: Context): Boolean = prefs().getBoolean(DYNAMIC_COLOR_KEY, false)

    /** Stores the dynamic-colour choice. */
    fun setDynamicColor(context: Context, enabled: Boolean) {
        prefs().edit().putBoolean(DYNAMIC_COLOR_KEY, enabled).commit()
    }

    /** Loads the adapted apps from the shipped data file, with their installed state and hook switch. */
    fun loadApps(context: Context) {
        // Raised before the coroutine is launched, so the refresh flag is already set when the
        // load begins.
        isRefreshing.value = true
        viewModelScope.launch {
            val json = JSONArray(context.assets.open(APPS_FILE).bufferedReader().use { it.readText() })
            // JSONArray is not Iterable, so items are read by index. A missing field makes
            // getString throw JSONException, which ends the coroutine before appList is set.
            appList.value = (0 until json.length()).map { i ->
                val o = json.getJSONObject(i)
                val packageName = o.getString("packageName")
                val installedVersion = AppInfoLoader.getInstalledVersion(context, packageName)
                AppItem(
                    o.getString("id"), o.getString("name"), packageName, o.getString("version"), o.getString("description"),
                    isHooked = prefs().getBoolean(HOOKED_PREFIX + packageName, false),
                    installed = installedVersion != null, installedVersion = installedVersion,
                )
            }
            isRefreshing.value = false
        }
    }

    /** Flips the hook switch of the adapted app with [packageName] and keeps it. */
    fun toggleHook(packageName: String) {
        appList.value = appList.value.map {
            // Only items with the matching package flip, and each flip is written with commit() at
            // once. For an unknown package the new list equals the old one in content.
            if (it.packageName != packageName) it else it.copy(isHooked = !it.isHooked).also { item ->
                prefs().edit().putBoolean(HOOKED_PREFIX + packageName, item.isHooked).commit()
            }
        }
    }

    companion object {
        const val APPS_FILE = "apps.json"
        private const val DYNAMIC_COLOR_KEY = "dynamic_color"
        private const val HOOKED_PREFIX = "hooked."
    }
}
