/*
 * Drives MainActivity's update check end to end against a local UpdateServer, which serves
 * whatever JSON the test last wrote to a temp file. launch writes the version, points the app's
 * prefs at the server and builds the activity, which also starts the startup check; waitFor then
 * pumps the main looper until a dialog, a toast or a server hit appears. Each activity's
 * controller is kept so that @After can tear it down before the server closes. The tests cover a
 * newer version with its dialog buttons, an equal version and an unreachable server that give
 * toasts only, and the startup check's home-page label.
 */
package com.obmelor.hook

import android.app.AlertDialog
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.obmelor.hook.activity.MainActivity
import java.net.ServerSocket
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import updateserver.UpdateServer

/** The update check against the stub update server on loopback; the app's own version is 1.0. */
@RunWith(AndroidJUnit4::class)
class UpdateCheckTest {
    private val file = Files.createTempFile("update", ".json")
    /**
     * Port 0 lets the server take any free port, which url() later reports; the server serves the
     * temp file's contents, so each launch's rewrite changes what later requests get.
     */
    private val server = UpdateServer(file, 0)
    private val download = "http://localhost/hook.apk"

    private val controllers = mutableListOf<ActivityController<MainActivity>>()

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() {
        controllers.forEach { it.pause().stop().destroy() }
        // The server is closed only after every activity has been torn down.
        server.close()
    }

    /**
     * Stores the update URL under the prefs file and key that MainActivity exposes, with a
     * synchronous commit.
     */
    private fun setUrl(url: String) = RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.HOOK_PREFS, 0)
        .edit().putString(MainActivity.UPDATE_URL_KEY, url).commit()

    private fun launch(version: String): MainActivity {
        // Each response carries versionName, releaseDate, fullContent and downloadUrl; only the
        // version differs between tests, and the app's own version is compared against it.
        Files.writeString(file, """{"versionName":"$version","releaseDate":"d","fullContent":"c","downloadUrl":"$download"}""")
        setUrl(server.url())
        // setup runs create, start, postCreate, resume and visible, so the activity is resumed and
        // showing when this returns.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { controllers += it }.get()
    }

    private fun waitFor(cond: () -> Boolean) {
        // Up to 500 rounds with a 20 ms sleep, about 10 s of sleeping; each round runs the queued
        // main-looper work first and then tests the condition.
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return; Thread.sleep(20) }
        // Reached only if the condition never held, which turns a hang into a failed test.
        fail("timed out")
    }

    @Test
    fun newerVersionShowsTheDialogWhoseButtonsWork() {
        val activity = launch("1.1")
        // A manual check reports its outcome in a dialog or a toast, which is what the waits below
        // look for.
        activity.checkUpdate(byManual = true)
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // latestUpdateInfo holds the parsed response, which shows that the server's 1.1 reached
        // the activity.
        assertEquals("1.1", activity.latestUpdateInfo!!.info.versionName)
        // browser button: starts a view intent; where nothing can open it, a toast
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        // By default Robolectric lets any intent start, so the first click records a started
        // intent that carries a URI.
        assertNotNull(shadowOf(activity).nextStartedActivity.data)
        // With checkActivities(true), startActivity throws ActivityNotFoundException for intents
        // that nothing resolves, so the second click takes the toast branch.
        shadowOf(activity.application).checkActivities(true)
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        assertNotNull(ShadowToast.getLatestToast())
        // Restores the lenient default, so the positive button's intent can start.
        shadowOf(activity.application).checkActivities(false)
        // update button: opens the download address, then dismisses
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The update button's intent carries exactly the downloadUrl from the JSON.
        assertEquals(Uri.parse(download), shadowOf(activity).nextStartedActivity.data)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun manualCheckToastsUpToDateAndFailure() {
        val activity = launch("1.0")
        activity.checkUpdate(byManual = true)
        waitFor { ShadowToast.shownToastCount() == 1 }
        // With equal versions a toast appears that names no exception, which tells it apart from
        // the failure toast further down.
        assertFalse(ShadowToast.getTextOfLatestToast().contains("Exception"))
        assertNull(ShadowDialog.getLatestDialog())
        // Binds a free port and closes it at once, so nothing listens there and the next check
        // fails with a ConnectException.
        setUrl("http://127.0.0.1:" + ServerSocket(0).use { it.localPort } + "/")
        activity.checkUpdate(byManual = true)
        // Two toasts in total: the earlier up-to-date toast and now the failure toast.
        waitFor { ShadowToast.shownToastCount() == 2 }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ConnectException"))
    }

    @Test
    fun startupCheckNamesOnlyANewerVersionOnTheHomePage() {
        val same = launch("1.0")
        // No checkUpdate call is made here: the launch alone hits the server once, which shows
        // that the startup check ran.
        waitFor { server.hits.get() == 1 }
        // A fixed pause gives the response time to reach the UI, so a wrongly shown update title
        // would have appeared before the label is checked.
        Thread.sleep(200)
        // With an equal version, the home page keeps its plain check-update label.
        compose.onNodeWithText(same.getString(R.string.check_update)).assertExists()
        // The first activity is destroyed and removed from the list, so @After does not tear it
        // down a second time.
        controllers.removeLast().pause().stop().destroy()
        val newer = launch("4.2.7")
        // waitUntil keeps Compose running until a node with the 4.2.7 title appears, for up to 20
        // s.
        compose.waitUntil(timeoutMillis = 20_000) {
            compose.onAllNodesWithText(newer.getString(R.string.update_title, "4.2.7")).fetchSemanticsNodes().isNotEmpty()
        }
        // The update title replaces the check-update label instead of showing next to it.
        compose.onNodeWithText(newer.getString(R.string.check_update)).assertDoesNotExist()
        // A startup check names the newer version on the page only, with no dialog and no toast.
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(ShadowToast.getLatestToast())
    }
}
