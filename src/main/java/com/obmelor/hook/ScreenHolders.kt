/*
 * Two stateless singletons, each returning one fixed Screen value on every call, so call order
 * never matters.
 */
package com.obmelor.hook

import com.obmelor.hook.activity.Screen

/** Hands out the settings screen (route 4). */
object SystemFrameworksChecklistScreenHolder {
    fun systemFrameworksChecklistScreen(): Screen = Screen.Settings
}

/** Hands out the about screen (route 5). */
object ExtensionChecklistSettingsScreenHolder {
    fun extensionChecklistSettingsScreen(): Screen = Screen.About
}
