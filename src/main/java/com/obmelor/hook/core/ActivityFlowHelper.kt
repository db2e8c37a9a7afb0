// Accessors and a hidden-string decoder stand-in (returns the stored values unchanged, see shared/DESIGN.md).
package com.obmelor.hook.core

import com.obmelor.hook.activity.MainActivity

/**
 * describe uses toString, so its result is the exception's class name, followed by its message
 * when there is one. decodeChars maps each short in the slice straight to a character and never
 * reads key.
 */
object ActivityFlowHelper {
    // Accessor: the exception's description for the error toast.
    fun describe(e: Throwable): String? = e.toString()

    // Accessor: applies the dynamic-colour setting to the running activity.
    fun applyToActivity(activity: MainActivity, enabled: Boolean) {
        // Forwards the flag unchanged to MainActivity.applyDynamicColor.
        activity.applyDynamicColor(enabled)
    }

    // Stand-in decoder: the stored values as characters, key not applied.
    fun decodeChars(raw: ShortArray, start: Int, len: Int, key: Int): String =
        String(CharArray(len) { raw[start + it].toInt().toChar() })
}
