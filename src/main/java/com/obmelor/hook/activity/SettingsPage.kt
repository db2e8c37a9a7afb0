package com.obmelor.hook.activity

import android.app.Dialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Route 1: the home page. */
@Composable
fun SettingsPage(mainViewModel: MainViewModel, checkUpdate: (Boolean) -> Unit, hideSelf: () -> Unit, reboot: (String) -> Unit, showDialog: (Dialog) -> Unit) {
    Text(Screen.Home.title)
}
