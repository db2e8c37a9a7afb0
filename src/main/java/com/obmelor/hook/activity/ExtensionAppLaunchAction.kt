/*
 * Launches an extension item's app through the view model by its package name.
 */
package com.obmelor.hook.activity

import android.content.Context

fun launchExtensionApp(
    viewModel: ExtensionViewModel,
    context: Context,
    targetApp: UserAppExtensionItem
) {
    viewModel.launchApp(targetApp.packageName, context)
}
