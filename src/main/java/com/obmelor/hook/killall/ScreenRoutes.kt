/*
 * Two small lookups: one always hands out the Apps screen, and the other reads any screen's route
 * property.
 */
package com.obmelor.hook.killall

import com.obmelor.hook.activity.Screen

/** Hands out the apps screen (route 2). */
object LogScreenHolder {
    fun logScreen(): Screen = Screen.Apps
}

/** The navigation route of a bottom-bar screen. */
object ScreenRoutes {
    fun routeOf(screen: Screen): String = screen.route
}
