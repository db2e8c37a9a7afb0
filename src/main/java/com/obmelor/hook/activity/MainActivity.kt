/*
 * Hosts the app's Compose UI and the actions its screens call. onCreate reads the stored colour
 * choice, starts the adapted-app load in MainViewModel, sets the themed BottomNavigationApp
 * content and starts a silent update check on its own thread. Switches and settings go to the one
 * private preferences file named by HOOK_PREFS, which MainViewModel also uses. In the companion
 * object, fetchUpdateInfo returns parsed update info without storing it, while notifyUpdate,
 * openUpdateDownload and createDialog read latestUpdateInfo, so that field must be set before they
 * show anything.
 */
package com.obmelor.hook.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.obmelor.hook.CheckUpdateRunnable
import com.obmelor.hook.ExtensionChecklistSettingsScreenHolder
import com.obmelor.hook.UpdateBrowserClickListener
import com.obmelor.hook.R
import com.obmelor.hook.StartupRunnable
import com.obmelor.hook.SystemFrameworksChecklistScreenHolder
import com.obmelor.hook.UpdateCheckTask
import com.obmelor.hook.UpdateClickListener
import com.obmelor.hook.killall.LogScreenHolder
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/** The launcher activity: a top bar with search, a bottom bar and the navigation host. */
class MainActivity : ComponentActivity() {
    /** The newest update info that a check found newer than this app. */
    @JvmField
    var latestUpdateInfo: UpdateInfo? = null

    /**
     * Set only by notifyUpdate and returned by getUpdateDialog; null until an update dialog has
     * been shown.
     */
    private var updateDialog: Dialog? = null
    /**
     * Created on first use through getHandler or getSafeHandler, then reused, so both accessors
     * return the same main-looper instance.
     */
    private val handler by lazy { SafeHandler(this) }
    /**
     * Compose state read inside setContent, so writing it through applyDynamicColor recomposes the
     * theme without recreating the activity.
     */
    private val dynamicColor = mutableStateOf(false)
    /**
     * Both view models come from the activity's ViewModelStore, so they outlive configuration
     * changes such as rotation.
     */
    val mainViewModel: MainViewModel by viewModels()
    val extensionViewModel: ExtensionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before setContent so the first frame already uses the stored choice; loadApps only
        // starts asynchronous work and returns.
        dynamicColor.value = mainViewModel.isDynamicColor(this)
        mainViewModel.loadApps(this)
        setContent {
            // Dynamic colours exist only from API 31 (VERSION_CODES.S); below that the stored
            // choice has no effect and the fixed light scheme is used. Only light schemes are
            // built, whatever the system's dark setting.
            val scheme = if (dynamicColor.value && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) dynamicLightColorScheme(this) else lightColorScheme()
            MaterialTheme(colorScheme = scheme) { BottomNavigationApp(this, mainViewModel, extensionViewModel) }
        }
        checkUpdate(byManual = false)
    }

    /** By hand every outcome is toasted; at start the check is silent unless a newer version exists. */
    fun checkUpdate(byManual: Boolean) {
        // Each call starts a new plain thread with the chosen runnable, so the calling thread does
        // not wait for the check.
        Thread(if (byManual) CheckUpdateRunnable(this) else StartupRunnable(this)).start()
    }

    /** Turns the launcher entry off, so the app no longer shows in the launcher. */
    fun hideSelf() {
        // Disabling the alias component removes the launcher entry; DONT_KILL_APP keeps this
        // process running, so the current screen stays open. The setting persists until the
        // component is enabled again.
        packageManager.setComponentEnabledSetting(
            ComponentName(this, LAUNCHER_ALIAS), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
    }

    /** Runs [command] through the device's root shell; a failure is reported to the user. */
    fun reboot(command: String) {
        try {
            // The array form hands command to su as one argument after -c, so Runtime does not
            // split it on spaces.
            val process = Runtime.getRuntime().exec(arrayOf("su", "-c", command))
            process.outputStream.close() // su that asks for a password reads EOF and fails instead of waiting
            // waitFor blocks the calling thread until su exits; a nonzero status is turned into an
            // exception so the single catch below reports it like a start failure.
            if (process.waitFor() != 0) throw IllegalStateException("exit ${process.exitValue()}")
        } catch (e: Exception) {
            // e.message fills the format argument of root_failed, for example exit 1 from the line
            // above.
            Toast.makeText(this, getString(R.string.root_failed, e.message), Toast.LENGTH_LONG).show()
        }
    }

    /** The module is active only where the framework that loads it says so; no framework here says so. */
    fun getModuleStatus(): String = getString(R.string.module_not_active)

    /** The framework's version as it reports it; null where no framework loaded the module. */
    fun lsposedVersion(): String? = null

    fun showDialog(dialog: Dialog) {
        dialog.show()
    }

    /** Applies the dynamic-colour choice to the running activity. */
    fun applyDynamicColor(enabled: Boolean) {
        dynamicColor.value = enabled
    }

    /** Stores a per-app switch where the module's hook side reads it. */
    fun writeExtensionState(packageName: String, enabled: Boolean) {
        // commit() writes synchronously on the calling thread. The key is the bare package name,
        // distinct from the suffixed keys below and MainViewModel's hooked. keys in the same file.
        hookPrefs().edit().putBoolean(packageName, enabled).commit()
    }

    fun applyColor(argument: String, enabled: Boolean) {
        // The key is the argument plus COLOR_SUFFIX, so argument pkg is stored under pkg.color.
        hookPrefs().edit().putBoolean(argument + COLOR_SUFFIX, enabled).commit()
    }

    fun applyExtension(argument: String, enabled: Boolean) {
        // Same pattern with EXTENSION_SUFFIX: argument pkg is stored under pkg.extension, apart
        // from the bare pkg key of writeExtensionState.
        hookPrefs().edit().putBoolean(argument + EXTENSION_SUFFIX, enabled).commit()
    }

    /**
     * Opens the private HOOK_PREFS file that MainViewModel.prefs and fetchUpdateInfo also read.
     */
    fun hookPrefs() = getSharedPreferences(HOOK_PREFS, MODE_PRIVATE)

    /** Shows the stored update info on the home page. */
    fun refreshActivity() {
        // latestUpdate is Compose state, so composables reading it redraw; a null latestUpdateInfo
        // clears what the home page shows.
        mainViewModel.latestUpdate.value = latestUpdateInfo
    }

    /** Main-thread handler of the activity; posts only runnables that check the activity first. */
    class SafeHandler(activity: MainActivity) : Handler(Looper.getMainLooper())

    /** Runs [task] only while [activity] is still alive. */
    class SafeRunnable(private val activity: MainActivity, private val task: Runnable) : Runnable {
        override fun run() {
            // isFinishing turns true once finish() is called, isDestroyed only after onDestroy;
            // checking both also skips work in the gap between them.
            if (!activity.isFinishing && !activity.isDestroyed) task.run()
        }
    }

    /** Update info as the update server reports it, and whether it is newer than this app. */
    class UpdateInfo(@JvmField val info: com.obmelor.hook.activity.UpdateInfo, @JvmField val isNewVersionAvailable: Boolean)

    companion object {
        const val HOOK_PREFS = "hook_settings"
        const val UPDATE_URL_KEY = "update_url"
        const val COLOR_SUFFIX = ".color"
        const val EXTENSION_SUFFIX = ".extension"
        private const val LAUNCHER_ALIAS = "com.obmelor.hook.Launcher"

        /** Reads the update info from the configured URL; null when the server has none. */
        @JvmStatic
        fun fetchUpdateInfo(activity: MainActivity): UpdateInfo? {
            // A stored URL wins; the built-in update_url string applies only when the key is
            // absent.
            val url = activity.getSharedPreferences(HOOK_PREFS, MODE_PRIVATE)
                .getString(UPDATE_URL_KEY, null) ?: activity.getString(R.string.update_url)
            // Performs blocking network I/O, so it must run off the main thread, where Android
            // throws NetworkOnMainThreadException; a malformed URL throws MalformedURLException
            // here.
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                // Reading responseCode sends the request. A 404 means no update info; other error
                // codes reach inputStream below, which throws IOException for them.
                if (connection.responseCode == HttpURLConnection.HTTP_NOT_FOUND) return null
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                if (body.isBlank()) return null
                // Invalid JSON throws JSONException. versionName is required because getString
                // throws when it is missing; releaseDate and fullContent default to an empty
                // string and downloadUrl to null.
                val json = JSONObject(body)
                val info = UpdateInfo(
                    json.getString("versionName"), json.optString("releaseDate"), json.optString("fullContent"),
                    if (json.has("downloadUrl")) json.getString("downloadUrl") else null)
                // A null versionName becomes an empty string, which compareVersions reads as
                // version 0, so any server version with a nonzero part counts as newer.
                val own = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: ""
                // True only when the server's version is strictly greater; an equal or older
                // version is still returned, marked false.
                return UpdateInfo(info, compareVersions(info.versionName, own) > 0)
            } finally {
                // Runs on every exit path, including the early null returns and thrown exceptions.
                connection.disconnect()
            }
        }

        /** Compares dotted version names number by number. */
        fun compareVersions(a: String, b: String): Int {
            // Each dot-separated part keeps only its digits, so 1.2.3-beta gives 1, 2 and 3. A
            // part with no digits, or with too many for an Int, counts as 0.
            val left = a.split('.').map { it.filter(Char::isDigit).toIntOrNull() ?: 0 }
            val right = b.split('.').map { it.filter(Char::isDigit).toIntOrNull() ?: 0 }
            // Missing parts count as 0, so 1.2 equals 1.2.0. Parts compare as numbers: for 1.10
            // against 1.9 the second parts are 10 and 9, so the result is positive.
            for (i in 0 until maxOf(left.size, right.size)) {
                val c = left.getOrElse(i) { 0 }.compareTo(right.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }

        @JvmStatic
        fun getUpdateInfoOf(activity: MainActivity): UpdateInfo? = fetchUpdateInfo(activity)

        @JvmStatic
        fun getHandler(activity: MainActivity): SafeHandler = activity.handler

        @JvmStatic
        fun getSafeHandler(activity: MainActivity): SafeHandler = activity.handler

        @JvmStatic
        fun runStartupTask(activity: MainActivity) {
            // run() executes the task on the calling thread; no new thread is started here.
            UpdateCheckTask(activity).run()
        }

        /** Shows the update dialog for the latest update info. */
        @JvmStatic
        fun notifyUpdate(activity: MainActivity) {
            // Without stored update info, no dialog is built or shown.
            val info = activity.latestUpdateInfo?.info ?: return
            val dialog = AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.update_title, info.versionName))
                .setMessage(info.releaseDate + "\n\n" + info.fullContent)
                .setPositiveButton(R.string.update_now, null)
                .setNeutralButton(R.string.update_browser, null)
                .create()
            // Kept on the activity so getUpdateDialog can return it later; each call overwrites
            // the previous one.
            activity.updateDialog = dialog
            dialog.show()
            // getButton returns null until the dialog is shown, so listeners are attached after
            // show(). Setting them on the button views replaces AlertDialog's own handler, so a
            // click does not dismiss the dialog by itself.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(UpdateClickListener(activity))
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(UpdateBrowserClickListener(activity))
        }

        @JvmStatic
        fun getUpdateDialog(activity: MainActivity): Dialog? = activity.updateDialog

        /** The update button's action: opens the download address of the latest update. */
        @JvmStatic
        fun openUpdateDownload(activity: MainActivity) {
            // Does nothing when there is no update info or no downloadUrl. If no installed app
            // handles the address, startActivity throws ActivityNotFoundException to the caller.
            val url = activity.latestUpdateInfo?.info?.downloadUrl ?: return
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        /** Builds (does not show) a dialog with the latest update info. */
        @JvmStatic
        fun createDialog(activity: MainActivity): Dialog {
            // With no update info, the title falls back to the app name and the dialog has no
            // message.
            val info = activity.latestUpdateInfo?.info
            return AlertDialog.Builder(activity)
                .setTitle(info?.versionName ?: activity.getString(R.string.app_name))
                .setMessage(info?.fullContent)
                .setPositiveButton(android.R.string.ok, null)
                .create()
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomNavigationApp(mainActivity: MainActivity, mainViewModel: MainViewModel, extensionViewModel: ExtensionViewModel) {
    val navController = rememberNavController()
    // Remembered once, so the list and its order stay fixed across recompositions. The order sets
    // the bottom bar's item order, and the first screen is the start destination.
    val screens = remember {
        listOf(
            SettingsScreenHolder.settingsScreen(), LogScreenHolder.logScreen(), XpChecklistScreenHolder.xpChecklistScreen(),
            SystemFrameworksChecklistScreenHolder.systemFrameworksChecklistScreen(),
            ExtensionChecklistSettingsScreenHolder.extensionChecklistSettingsScreen(),
        )
    }
    // Collecting the back stack entry as state recomposes this function after every navigation,
    // which keeps the title and the selected item in step.
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route
    val isSearchExpanded = remember { mutableStateOf(false) }
    val searchQuery = remember { mutableStateOf("") }
    // A mutable holder rather than a plain String, so TopBarTitle receives an object whose element
    // is set again on each recomposition.
    val titleText = Ref.ObjectRef<String>()
    // The title comes from the first screen whose route equals the current one. Before the graph
    // has an entry, or for a route not in the list, the app name is shown.
    titleText.element = screens.firstOrNull { it.route == currentRoute }?.title ?: mainActivity.getString(R.string.app_name)
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    if (isSearchExpanded.value) {
                        // While search is expanded, the text field replaces the title. Keystrokes
                        // go through SearchQueryChangeAction into searchQuery, which the
                        // navigation graph builder also receives.
                        TextField(value = searchQuery.value, onValueChange = SearchQueryChangeAction(searchQuery), singleLine = true)
                    } else {
                        TopBarTitle(titleText)()
                    }
                },
                navigationIcon = {
                    if (backStackEntry != null && navController.previousBackStackEntry != null) TopBarBackButton(navController)
                },
                actions = {
                    AnimatedVisibility(!isSearchExpanded.value, exit = fadeOut()) { OpenSearchButton(isSearchExpanded)(this) }
                    AnimatedVisibility(isSearchExpanded.value && searchQuery.value.isNotEmpty()) { ClearSearchButton(searchQuery)(this) }
                    AnimatedVisibility(isSearchExpanded.value) {
                        // Keyed on both state objects, so the same close action is reused until
                        // either state instance changes.
                        val close = remember(isSearchExpanded, searchQuery) { CloseSearchAction(isSearchExpanded, searchQuery) }
                        IconButton(onClick = { close() }, content = CloseSearchIcon.content)
                    }
                },
            )
        },
        bottomBar = {
            NavigationBar {
                // A new action is built on each recomposition of the bar, but it holds only the
                // controller, so every item navigates through the same controller.
                val onScreenSelected = NavigateToScreenAction(navController)
                screens.forEach { screen ->
                    val selected = screen.route == currentRoute
                    // Each item's label is shown only while that item is selected.
                    NavigationBarItem(
                        selected = selected,
                        onClick = ScreenSelectionAction(onScreenSelected, screen),
                        icon = navigationBarItemIcon(screen, selected),
                        label = { AnimatedVisibility(selected, content = navigationBarItemLabel(screen)) },
                    )
                }
            }
        },
    ) { padding ->
        NavHost(
            navController = navController,
            startDestination = screens.first().route,
            modifier = Modifier.padding(padding),
            enterTransition = { NavHostEnterTransition(this) },
            exitTransition = { NavHostContentTransform(this)?.initialContentExit ?: fadeOut() },
            builder = BottomNavigationAppNavGraph(mainViewModel, mainActivity, searchQuery, extensionViewModel, navController),
        )
    }
}

/**
 * A null state is ignored. The update functions below only forward to these setters with the same
 * arguments.
 */
internal fun setSearchExpanded(state: MutableState<Boolean>?, value: Boolean) {
    state?.value = value
}

internal fun updateSearchExpanded(state: MutableState<Boolean>?, value: Boolean) = setSearchExpanded(state, value)

internal fun setSearchQuery(state: MutableState<String>?, value: String) {
    state?.value = value
}

internal fun updateSearchQuery(state: MutableState<String>?, value: String) = setSearchQuery(state, value)

internal fun setFabMenuExpanded(state: MutableState<Boolean>?, value: Boolean) {
    state?.value = value
}

internal fun updateFabMenu(state: MutableState<Boolean>?, value: Boolean) = setFabMenuExpanded(state, value)
