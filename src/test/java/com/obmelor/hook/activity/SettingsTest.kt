/*
 * Compose UI tests, run under Robolectric, drive the settings screen of MainActivity. Each test
 * first opens the screen through its navigation item, then checks one of four things: the
 * dynamic-color choice surviving a rebuild, the about page, hiding the launcher entry, or the
 * toast after a failed reboot.
 */
package com.obmelor.hook.activity

import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.obmelor.hook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class SettingsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun openSettings() = compose.onNodeWithContentDescription(Screen.Settings.title, useUnmergedTree = true).performClick()

    @Suppress("UNCHECKED_CAST")
    private fun applied() = MainActivity::class.java.getDeclaredField("dynamicColor")
        .apply { isAccessible = true }.get(compose.activity) as MutableState<Boolean>

    @Test
    fun themeSwitchIsStoredReadBackAndApplied() {
        openSettings()
        compose.onNodeWithText(compose.activity.getString(R.string.dynamic_color)).performClick()
        assertTrue(applied().value)
        // Recreation builds a new activity instance, so this second check passes only if the new
        // instance reads the choice back.
        compose.activityRule.scenario.recreate()
        assertTrue(applied().value)
    }

    @Test
    fun aboutItemOpensTheAboutPage() {
        openSettings()
        // The about item is found as the one clickable node directly inside the scrollable list;
        // onNode fails if that matches none or several.
        compose.onNode(hasClickAction() and hasParent(hasScrollToIndexAction())).performClick()
        // The version "1.0" must be formatted into the about_version text on the page that opens.
        compose.onNodeWithText(compose.activity.getString(R.string.about_version, "1.0")).assertExists()
    }

    @Test
    fun hideTurnsTheLauncherEntryOff() {
        val activity = compose.activity
        activity.hideSelf()
        val state = activity.packageManager.getComponentEnabledSetting(ComponentName(activity, "com.obmelor.hook.Launcher"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state)
    }

    @Test
    fun rebootFailureIsReported() {
        // Never a real reboot here: this host may have a working su; "false" fails either way.
        compose.activity.reboot("false")
        // Formatting root_failed with an empty argument leaves its fixed part, so only that prefix
        // is compared and any error text after it is ignored.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(compose.activity.getString(R.string.root_failed, "")))
    }
}
