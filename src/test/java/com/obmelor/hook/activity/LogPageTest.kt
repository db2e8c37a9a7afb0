/*
 * Tests the Apps page of MainActivity: the shipped app list, each app's install state, search, the
 * per-app toggle and the FAB menu that jumps through the list. openApps launches an activity
 * through ActivityScenario, idles the main looper until the view model's isRefreshing turns false,
 * then taps the Apps tab by its content description. Each scenario is kept and closed in @After;
 * the rule is empty because the scenarios create the activities. first names the list's first row,
 * which the scroll tests expect to see at the top.
 */
package com.obmelor.hook.activity

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.obmelor.hook.R
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalTestApi::class)
@RunWith(AndroidJUnit4::class)
class LogPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The scroll and search tests check whether this row is on screen to tell which part of the
     * list is showing.
     */
    private val first = "com.android.settings"

    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    @After
    fun close() = scenarios.forEach { it.close() }

    private fun openApps(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java).also {
        // The scenario is added before the wait, so @After closes it even if the wait or the tab
        // click fails.
        scenarios += it
        // The shipped list loads off the main thread; let it finish before the page is opened.
        it.onActivity { a -> while (a.mainViewModel.isRefreshing.value) shadowOf(Looper.getMainLooper()).idle() }
        // useUnmergedTree lets the search reach the tab icon's own content description instead of
        // only the merged tab node.
        compose.onNodeWithContentDescription(Screen.Apps.title, useUnmergedTree = true).performClick()
    }

    @Test
    fun listsShippedAppsWithInstalledState() {
        // Only com.android.systemui is installed, at version 14.0, so only that row should show
        // the installed string, and the other rows stay not installed.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.systemui"; versionName = "14.0" })
        openApps()
        compose.onNodeWithText(first).assertIsDisplayed()
        compose.onNodeWithText(context.getString(R.string.app_installed, "14.0")).assertIsDisplayed()
        // Every shipped app except systemui is uninstalled, so the first match is enough to check
        // the not-installed string.
        compose.onAllNodesWithText(context.getString(R.string.app_not_installed))[0].assertIsDisplayed()
    }

    @Test
    fun queryByNameOrPackageNarrowsAndEmptyQueryRestores() {
        openApps()
        // The last clickable sibling of the page title is taken as the search button; the true
        // flag searches the unmerged tree.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText(Screen.Apps.title)), true).onLast().performClick()
        val field = compose.onNode(hasSetTextAction())
        // A display name, so the match goes by name: first drops out while systemui's package
        // stays on screen.
        field.performTextInput("System UI")
        compose.onNodeWithText(first).assertDoesNotExist()
        compose.onNodeWithText("com.android.systemui").assertIsDisplayed()
        // Replaces the text instead of appending to it; dialer matches the app shown as Phone.
        field.performTextReplacement("dialer")
        compose.onNodeWithText("Phone").assertIsDisplayed()
        field.performTextClearance()
        // The full list is back, but it may not be at the top, so it scrolls to first before
        // asserting.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(first))
        compose.onNodeWithText(first).assertIsDisplayed()
    }

    @Test
    fun toggleIsKeptAcrossNewActivity() {
        // use closes the first scenario after the toggle, so the second launch starts a new
        // activity that must read the stored state.
        openApps().use { compose.onAllNodes(isToggleable())[0].performClick().assertIsOn() }
        openApps()
        compose.onAllNodes(isToggleable())[0].assertIsOn()
        // The second toggle stays off, so only the tapped app's state was stored.
        compose.onAllNodes(isToggleable())[1].assertIsOff()
    }

    @Test
    fun menuItemsMoveListToFirstAndLastRow() {
        openApps()
        // The FAB is the clickable node that sits next to the scrollable list.
        val fab = compose.onNode(hasClickAction() and hasAnySibling(hasScrollToIndexAction()))
        // Menu entries are the clickable nodes inside a popup window.
        val entry = hasAnyAncestor(isPopup()) and hasClickAction()
        // The collection re-queries when it is indexed, so it finds the entries once the menu is
        // open.
        val items = compose.onAllNodes(entry)
        // The menu shows in a window of its own: wait for its entries before tapping one.
        fab.performClick(); compose.waitUntilNodeCount(entry, 2, 20_000); items[1].performClick()
        // Entry 1 jumps to the list's end, where deskclock shows and first has scrolled out of
        // view.
        compose.onNodeWithText("com.android.deskclock").assertIsDisplayed()
        compose.onNodeWithText(first).assertDoesNotExist()
        // The menu closed after the first choice, so it is opened again before entry 0 returns the
        // list to the top.
        fab.performClick(); compose.waitUntilNodeCount(entry, 2, 20_000); items[0].performClick()
        compose.onNodeWithText(first).assertIsDisplayed()
    }
}
