package com.obmelor.hook.activity

import androidx.navigation.NavHostController
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Route 6: one user app's settings. */
@Composable
fun ExtensionChecklistInfoPage(extensionViewModel: ExtensionViewModel, navController: NavHostController) {
    Text("")
}
