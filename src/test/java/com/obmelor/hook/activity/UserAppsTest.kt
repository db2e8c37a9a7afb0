/*
 * Compose UI tests, run under Robolectric, cover the installed-apps tab. install() registers fake
 * packages with the shadow package manager, optionally with a launcher activity, and every test
 * installs its packages before openList() switches to the tab and waits for a card. The tests then
 * check list order and sorting, launching or toasting, the scroll menu, a per-app page whose
 * switch is written to hookPrefs, and that the page closes once its package is deleted.
 */
package com.obmelor.hook.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.obmelor.hook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@OptIn(ExperimentalTestApi::class)
@RunWith(AndroidJUnit4::class)
class UserAppsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    /**
     * A getter, so each use wraps the package manager of the current activity.
     */
    private val pm get() = shadowOf(compose.activity.packageManager)

    private fun text(id: Int) = compose.activity.getString(id)

    /**
     * The label goes into nonLocalizedLabel, which the cards show as text; version goes into
     * longVersionCode, and the first test's version sort follows it.
     */
    private fun install(pkg: String, label: String, version: Long = 1, launcher: Boolean = false) {
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            longVersionCode = version
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        // Only with launcher set does the package get an activity "<pkg>.Main" with a
        // MAIN/LAUNCHER filter; the launch test relies on its absence to get a toast instead.
        if (launcher) ComponentName(pkg, "$pkg.Main").let {
            pm.addActivityIfNotPresent(it)
            pm.addIntentFilterForActivity(it, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    /** Opens the user-app tab and waits until [label]'s card shows. */
    private fun openList(label: String) {
        compose.onNodeWithContentDescription(Screen.UserApps.title, useUnmergedTree = true).performClick()
        // Polls for up to 20 s and fails on timeout, which covers a list that fills in after the
        // tab shows.
        compose.waitUntil(timeoutMillis = 20_000) { compose.onAllNodesWithText(label).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Gives the label's vertical position in the root, where a smaller value means higher on
     * screen; the label must match exactly one node.
     */
    private fun y(label: String) = compose.onNodeWithText(label).fetchSemanticsNode().positionInRoot.y

    @Test
    fun listsInstalledAppsButThisOneAndSortShowsTheNewFirst() {
        install("a.alpha", "Alpha", version = 3)
        install("a.beta", "Beta", version = 9)
        install("a.gamma", "Gamma", version = 5)
        openList("Alpha")
        // No node contains this app's own package name, so the list leaves this app out.
        compose.onAllNodesWithText(compose.activity.packageName, substring = true).assertCountEquals(0)
        // Without sorting, the order is by label (Alpha, Beta, Gamma), not by the versions 3, 9
        // and 5.
        assertTrue(y("Alpha") < y("Beta") && y("Beta") < y("Gamma"))
        // The sort button comes before the list, the scroll menu's button after it.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasScrollToIndexAction()))[0].performClick()
        // A menu shows in a window of its own: wait for its entries before tapping one.
        compose.waitUntilAtLeastOneExists(hasText(text(R.string.sort_by_version)), 20_000)
        compose.onNodeWithText(text(R.string.sort_by_version)).performClick()
        // Lets the sorted list recompose before positions are read.
        compose.waitForIdle()
        compose.onNodeWithText("Beta").assertIsDisplayed()
        // Sorted by version, highest first: Beta (9), Gamma (5), Alpha (3).
        assertTrue(y("Beta") < y("Gamma") && y("Gamma") < y("Alpha"))
    }

    @Test
    fun launchStartsTheLaunchIntentOrToasts() {
        install("a.run", "Runner", launcher = true)
        install("a.mute", "Mute")
        openList("Mute")
        // The launch control is the clickable node whose parent carries the label; each call must
        // match exactly one node.
        val launch = { label: String -> compose.onNode(hasClickAction() and hasParent(hasText(label))).performClick() }
        launch("Runner")
        // Robolectric records started intents instead of running them, and the recorded intent
        // must target a.run.
        assertEquals("a.run", shadowOf(compose.activity).nextStartedActivity.component?.packageName)
        launch("Mute")
        // Any latest toast passes; its text isn't checked.
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test
    fun scrollMenuMovesListToLastAndFirstApp() {
        ('a'..'t').forEach { install("a.$it", "App ${it.uppercaseChar()}") }
        openList("App A")
        // onLast picks the scroll menu's button, which follows the list, as noted in the first
        // test.
        val fab = compose.onAllNodes(hasClickAction() and hasAnySibling(hasScrollToIndexAction())).onLast()
        // Menu entries are the clickable nodes inside the popup; the wait needs exactly two, where
        // index 1 jumps to the last app and index 0 to the first.
        val entry = hasAnyAncestor(isPopup()) and hasClickAction()
        val items = compose.onAllNodes(entry)
        fab.performClick(); compose.waitUntilNodeCount(entry, 2, 20_000); items[1].performClick()
        compose.onNodeWithText("App T").assertIsDisplayed()
        compose.onNodeWithText("App A").assertDoesNotExist()
        fab.performClick(); compose.waitUntilNodeCount(entry, 2, 20_000); items[0].performClick()
        compose.onNodeWithText("App A").assertIsDisplayed()
    }

    @Test
    fun cardOpensItsPageWhereASwitchIsKept() {
        install("a.app", "App")
        openList("App")
        compose.onNodeWithText("App").performClick()
        compose.onNodeWithText("a.app").assertExists()
        compose.onAllNodes(isToggleable())[0].performClick()
        // The dispatcher is called on the UI thread to leave the page as a back press would.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("App").performClick()
        compose.onAllNodes(isToggleable())[0].assertIsOn()
        // The switch is stored under the package name with a default of false, so true proves that
        // a write happened.
        assertTrue(compose.activity.hookPrefs().getBoolean("a.app", false))
    }

    @Test
    fun pageLeavesWhenItsAppIsRemoved() {
        install("a.gone", "Gone")
        openList("Gone")
        compose.onNodeWithText("Gone").performClick()
        compose.onNodeWithText("a.gone").assertExists()
        pm.deletePackage("a.gone")
        // Pausing and resuming the activity is what lets the page notice the deletion; the wait
        // then finds the scrollable list again.
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        compose.waitUntil(timeoutMillis = 20_000) { compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Gone").assertDoesNotExist()
    }
}
