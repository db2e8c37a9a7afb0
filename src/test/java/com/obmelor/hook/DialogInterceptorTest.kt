/*
 * Checks, under Robolectric, the panel that DialogInterceptor attaches to a shown dialog's decor
 * view. showDialogFromHere builds an activity, shows an AlertDialog and hands it to onDialogShown,
 * so the method that showed the dialog sits on the recorded stack. The test finds the panel by its
 * StackTraceInfo tag, feeds it synthetic touches and reads its FrameLayout margins to see where a
 * drag placed it. The main looper is idled first, so any work posted while showing has run before
 * the lookup.
 */
package com.obmelor.hook

import android.app.AlertDialog
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The dialog interceptor, with the test playing the host that calls it after a dialog shows. */
@RunWith(AndroidJUnit4::class)
class DialogInterceptorTest {
    private fun showDialogFromHere(): AlertDialog {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // onDialogShown is called from inside showDialogFromHere, so that method name is on the
        // call stack the interceptor captures, and the test's last assertion depends on it.
        return AlertDialog.Builder(activity).setMessage("m").show().also { DialogInterceptor().onDialogShown(it) }
    }

    /**
     * Both times passed to MotionEvent.obtain are 0, so each event carries only its action and
     * position.
     */
    private fun View.touch(action: Int, x: Float, y: Float) =
        dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    @Test
    fun panelOnTheDialogDragsAndATapShowsTheStack() {
        val dialog = showDialogFromHere()
        // Runs whatever showing the dialog posted to the main looper, before the decor view is
        // searched.
        shadowOf(Looper.getMainLooper()).idle()
        val decor = dialog.window!!.decorView as ViewGroup
        // single fails unless exactly one decor child carries a StackTraceInfo tag, so a missing
        // panel and a duplicate panel both fail here.
        val panel = (0 until decor.childCount).map(decor::getChildAt).single { it.tag is DialogInterceptor.StackTraceInfo }
        // Margins are read through this reference after the touches, so they show where the drag
        // left the panel.
        val lp = panel.layoutParams as FrameLayout.LayoutParams
        // within the threshold nothing moves; past it the panel moves by the whole drag, no tap
        panel.touch(MotionEvent.ACTION_DOWN, 0f, 0f)
        panel.touch(MotionEvent.ACTION_MOVE, 5f, 5f)
        assertEquals(listOf(0, 0), listOf(lp.leftMargin, lp.topMargin))
        panel.touch(MotionEvent.ACTION_MOVE, 45f, 30f)
        panel.touch(MotionEvent.ACTION_UP, 45f, 30f)
        assertEquals(listOf(45, 30), listOf(lp.leftMargin, lp.topMargin))
        // The latest dialog is still the test's own, so the ACTION_UP that ended the drag was not
        // taken as a tap.
        assertSame(dialog, ShadowDialog.getLatestDialog())
        // a tap shows the recorded stack, which names the method that showed the dialog
        panel.touch(MotionEvent.ACTION_DOWN, 0f, 0f)
        panel.touch(MotionEvent.ACTION_UP, 0f, 0f)
        // The tap opened a new AlertDialog, which ShadowDialog now reports as the latest one.
        val stack = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(shadowOf(stack).message.contains("showDialogFromHere"))
    }
}
