package com.obmelor.hook.activity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Route 5: the about page. */
@Composable
fun ExtensionChecklistSettingsPage(mainActivity: MainActivity) {
    Text(Screen.About.title)
}
