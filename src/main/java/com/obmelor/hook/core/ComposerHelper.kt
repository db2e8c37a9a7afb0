// Accessor: stores one user app's extension switch through the activity.
package com.obmelor.hook.core

import com.obmelor.hook.activity.MainActivity

object ComposerHelper {
    /**
     * Passes the package name and the switch value through unchanged;
     * MainActivity.writeExtensionState decides how they are stored and how failures are handled.
     */
    fun writeExtensionState(activity: MainActivity, packageName: String, enabled: Boolean) {
        activity.writeExtensionState(packageName, enabled)
    }
}
