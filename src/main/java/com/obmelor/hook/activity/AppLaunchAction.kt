/*
 * Tries to open an app's launch screen and reports the outcome with toasts. Calling the object
 * runs launchApp, which asks for an intent built from the main activity and the app's package
 * label. A non-null intent is started, a null one shows a fixed toast, and any exception shows an
 * error toast.
 */
package com.obmelor.hook.activity

import android.content.Context
import android.content.Intent
import com.obmelor.hook.ArrayCopyHelper
import com.obmelor.hook.StringSwitchHelper
import com.obmelor.hook.core.ActivityFlowHelper
import com.obmelor.hook.core.ArgumentBuilderHelper
import com.obmelor.hook.core.ColorLookup
import com.obmelor.hook.core.ComposerSkipHelper
import com.obmelor.hook.killall.ComposeAnchorHelper

/**
 * The context must be a MainActivity; any other context makes the cast in launchApp throw, and
 * that exception is caught and shown as the error toast.
 */
internal class AppLaunchAction(
    private val context: Context,
    private val app: UserAppExtensionItem
) : () -> Unit {
    override operator fun invoke() {
        this.launchApp()
    }

    private fun launchApp() {
        try {
            val launchIntent: Intent? =
                ComposerSkipHelper.buildIntent(ActivityCalls.mainActivityOf(context as MainActivity), ArgumentBuilderHelper.packageLabel(this.app))
            if (launchIntent != null) {
                ComposeAnchorHelper.startActivity(this.context, launchIntent)
            } else {
                ArrayCopyHelper.show(StringSwitchHelper.makeToast(this.context, ActivityCalls.decodeChars(encodedShorts, 0, ColorLookup.launchToastLength xor 0xfffffd09.toInt(), 973), 0))
            }
        } catch (e: Exception) {
            val error: String? = ActivityFlowHelper.describe(e)
            val message: StringBuilder =
                StringBuilder(ArgUtils.concat(encodedShorts, 7, StringLengths.errorPrefixLength xor 0x4a, 1382)).apply {
                    // A null description is appended as the text "null", so the toast always shows
                    // the prefix.
                    append(error)
                }
            ArrayCopyHelper.show(StringSwitchHelper.makeToast(this.context, TextCalls.text(message), 0))
        }
    }

    private companion object {
        // Encoded text of both toast messages
        val encodedShorts: ShortArray = shortArrayOf(26157, 28440, 22498, 20837, -30680, 23897, 30437, 20809, 22478, 23639, -30653, 1372, 1350)
    }
}
