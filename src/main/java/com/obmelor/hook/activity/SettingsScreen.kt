/*
 * Builds the settings page as a lazy column of a theme header, the theme card, an about header and
 * the about row, and defines the shared header and row composables plus builders for the card
 * content and the about click. The dynamic-colour entry appears only from Android 12 (API 31)
 * onward; toggling it flips a remembered flag and hands the new value to DynamicColorToggleAction.
 */
package com.obmelor.hook.activity

import android.content.Context
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.obmelor.hook.R

/** The settings page (route 4): the theme section with its card, then the about item. */
@Composable
fun SettingsScreen(mainViewModel: MainViewModel, navController: NavHostController, mainActivity: MainActivity) {
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { ThemeSectionHeader(this) }
        // Dynamic colour needs API 31, so on older systems the card receives false here.
        item { SettingsScreenItem(mainViewModel, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S, mainActivity)(this) }
        item { AboutSectionHeader.INSTANCE(this) }
        item { SettingsAboutItem(navController)(this) }
    }
}

/** A section header of the settings list. */
@Composable
fun SettingsSection(title: String) {
    // Primary colour and titleSmall set headers apart from the rows' titleMedium titles; the top
    // padding adds to the list's 8 dp spacing.
    Text(title, Modifier.padding(top = 8.dp), MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall)
}

/** A settings row: icon, title and subtitle; with a switch showing [checked] when [showSwitch]. */
@Composable
fun SettingsItem(icon: ImageVector, title: String, subtitle: String, showSwitch: Boolean, checked: Boolean, onClick: () -> Unit) {
    // Padding follows clickable, so taps anywhere in the padded row run onClick.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null)
        // weight(1f) gives the text column all width left after the icon, pushing any switch to
        // the row's end.
        Column(Modifier.weight(1f).padding(horizontal = 16.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
        // The switch's new value is ignored and onClick runs instead, so only the caller changes
        // what checked shows; tapping the row or the switch does the same thing.
        if (showSwitch) Switch(checked, { onClick() })
    }
}

/** The theme card's entry: the dynamic-colour switch; DynamicColorToggleAction stores and applies a change. */
internal fun dynamicColorEntry(viewModel: MainViewModel, context: Context, mainActivity: MainActivity): @Composable ColumnScope.() -> Unit = {
    var checked by remember { mutableStateOf(viewModel.isDynamicColor(context)) }
    SettingsItem(Icons.Outlined.Palette, stringResource(R.string.dynamic_color), stringResource(R.string.dynamic_color_summary), true, checked) {
        // The remembered flag flips first so the switch redraws at once, then the action gets the
        // new value, e.g. true after tapping an off switch; the flag was seeded once from
        // isDynamicColor and is not reread.
        checked = !checked
        DynamicColorToggleAction(viewModel, context, mainActivity)(checked)
    }
}

/** SettingsScreenItem's card content: the entry above where the system has dynamic colours (the context is the activity). */
internal fun settingsScreenItemContent(viewModel: MainViewModel, supportsDynamicColor: Boolean, context: Context): @Composable ColumnScope.() -> Unit = {
    if (supportsDynamicColor) dynamicColorEntry(viewModel, context, context as MainActivity)(this)
}

/**
 * Applies the API 31 check here and runs the content in the caller's ColumnScope; when supported,
 * context must be a MainActivity because the content casts it.
 */
@Composable
internal fun ColumnScope.SettingsScreenItemContent(viewModel: MainViewModel, context: Context) =
    settingsScreenItemContent(viewModel, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S, context)(this)

/** The about item's click: opens the about page (route 5). */
internal fun openAboutPageAction(navController: NavController): () -> Unit = {
    navController.navigate(Screen.About.route)
}
