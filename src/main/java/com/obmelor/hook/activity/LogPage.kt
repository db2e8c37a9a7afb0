package com.obmelor.hook.activity

import androidx.compose.runtime.MutableState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Route 2: the adapted-apps list. */
@Composable
fun LogPage(mainViewModel: MainViewModel, mainActivity: MainActivity, searchQueryDelegate: MutableState<String>) {
    Text(Screen.Apps.title)
}
