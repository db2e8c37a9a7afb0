/*
 * Draws one row of the user-app list and wires up its two actions: the launch button and
 * navigation to the per-app page. The page is found in the nav graph as the destination that has a
 * String argument. Both argument names are read from that destination by type, the same way
 * ExtensionChecklistInfoPage reads them back. The icon starts from the item's stored value and is
 * replaced once an asynchronous load finishes.
 */
package com.obmelor.hook.activity

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavType

/** The row's launch button action: starts [app] through the view model. */
internal fun extensionLaunchAction(viewModel: ExtensionViewModel, app: UserAppExtensionItem, context: Context): () -> Unit =
    { launchExtensionApp(viewModel, context, app) }

/** The name of [destination]'s argument of [type] (the per-app route has one Boolean and one String). */
internal fun argumentName(destination: NavDestination, type: NavType<*>): String =
    destination.arguments.entries.first { it.value.type == type }.key

/** One user app: icon (loaded when shown), name, package and version; a tap opens its page. */
@Composable
internal fun LazyLoadedUserAppExtensionCard(app: UserAppExtensionItem, onLaunch: () -> Unit, enabled: Boolean, navController: NavController) {
    val context = LocalContext.current
    // produceState restarts when the package name or stored icon changes, so a reused row never
    // keeps another app's icon. Until the load finishes, the item's own icon is shown, possibly
    // null.
    val icon by produceState(app.icon, app.packageName) { value = AppInfoLoader.loadAppIcon(context, app.packageName) }
    // graph.first throws NoSuchElementException if no destination has a String argument. The
    // bundle carries the system flag and the package name under the names found by type.
    val openPage = {
        val page = navController.graph.first { it.arguments.values.any { a -> a.type == NavType.StringType } }
        navController.navigate(page.id, bundleOf(argumentName(page, NavType.BoolType) to app.isSystem, argumentName(page, NavType.StringType) to app.packageName))
    }
    // When enabled is false, onClick is null and DeerGodCard draws a static card; the launch
    // button still works.
    DeerGodCard(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), onClick = if (enabled) openPage else null) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null icon takes no space, so the text starts at the row's padding.
            icon?.let { Image(it.asImageBitmap(), null, Modifier.size(40.dp)) }
            Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(app.appName, style = MaterialTheme.typography.titleMedium)
                Text("${app.packageName} · ${app.versionCode}", style = MaterialTheme.typography.bodySmall)
            }
            TextButton(onClick = onLaunch, content = LaunchButtonLabel.content)
        }
    }
}
