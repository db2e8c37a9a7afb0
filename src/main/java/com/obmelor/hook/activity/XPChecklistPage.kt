package com.obmelor.hook.activity

import androidx.navigation.NavHostController
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Route 3: the user-app list. */
@Composable
fun XPChecklistPage(extensionViewModel: ExtensionViewModel, navController: NavHostController) {
    Text(Screen.UserApps.title)
}
