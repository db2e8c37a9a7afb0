/*
 * Shows one app's settings page. It reads the package name and system flag from the current
 * navigation entry, finds that app in the view model's list, and draws three labelled switches.
 * Each switch starts from a value read once from the activity's hook preferences and kept in a
 * remembered MutableState. It changes only through its action class, which also passes the value
 * on to MainActivity. The app list reloads on every resume, and LeaveWhenAppGoneBlock runs again
 * each time the list changes.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.navigation.NavHostController
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavType
import com.obmelor.hook.R

/** Route 6: one user app's settings, stored through [MainActivity] where the module's hook side reads them. */
@Composable
fun ExtensionChecklistInfoPage(extensionViewModel: ExtensionViewModel, navController: NavHostController) {
    // The cast throws ClassCastException if this page is hosted in any other activity.
    val mainActivity = LocalContext.current as MainActivity
    // The !! throws when there is no current back stack entry.
    val entry = remember { navController.currentBackStackEntry!! }
    // argumentName picks the route's argument by its type and throws if none matches. A missing
    // bundle or value becomes an empty package name.
    val packageName = entry.arguments?.getString(argumentName(entry.destination, NavType.StringType)).orEmpty()
    val isSystem = entry.arguments?.getBoolean(argumentName(entry.destination, NavType.BoolType)) == true
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { extensionViewModel.loadApps(mainActivity) }
    LaunchedEffect(extensionViewModel.userApps) { LeaveWhenAppGoneBlock(extensionViewModel, navController, packageName)(this) }
    // Draws nothing until the app is in the loaded list, for example before the first loadApps
    // finishes.
    val app = extensionViewModel.userApps.firstOrNull { it.packageName == packageName } ?: return
    val prefs = mainActivity.hookPrefs()
    // The hook flag is keyed by the bare package name, while color and extension use prefsKey()
    // plus a suffix.
    val hooked = remember { mutableStateOf(prefs.getBoolean(packageName, false)) }
    val color = remember { mutableStateOf(prefs.getBoolean(app.prefsKey() + MainActivity.COLOR_SUFFIX, false)) }
    val extension = remember { mutableStateOf(prefs.getBoolean(app.prefsKey() + MainActivity.EXTENSION_SUFFIX, false)) }
    Column(Modifier.padding(16.dp)) {
        Text(app.appName, style = MaterialTheme.typography.headlineSmall)
        Text(app.packageName)
        if (isSystem) SystemAppLabel()
        SwitchRow(R.string.app_hook, hooked.value, HookSwitchAction(mainActivity, app, hooked))
        SwitchRow(R.string.app_color, color.value, ColorSwitchAction(mainActivity, app, color))
        SwitchRow(R.string.app_extension, extension.value, ExtensionSwitchAction(mainActivity, app, extension))
    }
}

@Composable
private fun SwitchRow(label: Int, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(label), Modifier.weight(1f))
        Switch(checked, onCheckedChange)
    }
}
