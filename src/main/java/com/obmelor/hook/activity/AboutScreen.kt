/*
 * Composes the about page. It reads the version name of the app's own package from the package
 * manager, then shows the app name and a version line, centred in a padded column.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obmelor.hook.R

/** The about page (route 5): the app's name and version. */
@Composable
fun AboutScreen(mainActivity: MainActivity) {
    // The lookup runs on every composition of this function. versionName may be null, and the
    // version text then falls back to an empty string.
    val version = mainActivity.packageManager.getPackageInfo(mainActivity.packageName, 0).versionName
    Column(Modifier.fillMaxWidth().padding(32.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.about_version, version ?: ""))
    }
}
