package com.obmelor.hook.activity

import androidx.navigation.NavHostController
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Route 4: the settings page. */
@Composable
fun SystemFrameworksChecklistPage(mainViewModel: MainViewModel, navController: NavHostController, mainActivity: MainActivity) {
    Text(Screen.Settings.title)
}
