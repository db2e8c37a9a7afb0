/*
 * Composable for one navigation destination; it builds an AppsDestinationContent from its
 * arguments and draws it straight away.
 */
package com.obmelor.hook.activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable

/** Route 2: the adapted-apps list. */
@Composable
fun LogPage(mainViewModel: MainViewModel, mainActivity: MainActivity, searchQuery: MutableState<String>) {
    AppsDestinationContent(mainViewModel, mainActivity, searchQuery)()
}
