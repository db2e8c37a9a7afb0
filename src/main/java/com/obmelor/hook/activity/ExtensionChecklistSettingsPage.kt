/*
 * Composable wrapper that draws AboutScreen for the given activity and nothing else.
 */
package com.obmelor.hook.activity

import androidx.compose.runtime.Composable

/** Route 5: the about page, what AboutDestinationContent draws. */
@Composable
fun ExtensionChecklistSettingsPage(mainActivity: MainActivity) {
    AboutScreen(mainActivity)
}
