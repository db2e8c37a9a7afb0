/*
 * Captures MainActivity's screen under Robolectric for inspection by hand. The compose rule
 * launches the activity; then every semantics node's texts go to stdout, and the decor view is
 * drawn into a PNG. Native graphics mode and the fixed w360dp, h640dp, xhdpi configuration make
 * the render use real drawing at a known size. At xhdpi's 2x scale a 360 dp width gives a bitmap
 * 720 px wide. The texts are printed before drawing, so the listing still appears when drawing
 * fails.
 */
package com.obmelor.hook

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.obmelor.hook.activity.MainActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Start command (not a test: surefire's default includes skip it):
 *   mvn -q test -Dtest=ScreenDump -Dsurefire.failIfNoSpecifiedTests=false
 * Launches MainActivity under Robolectric, prints the texts on screen and writes target/screen.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScreenDump {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun dump() {
        compose.waitForIdle()
        println("=== screen texts ===")
        // A matcher that accepts every node, used on the unmerged tree, lists each node on its own
        // instead of folding children into merged parents; atLeastOneRootRequired = false gives an
        // empty list instead of failing when there is no root.
        compose.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true)
            .fetchSemanticsNodes(atLeastOneRootRequired = false)
            .forEach { node ->
                val c = node.config
                // Joins three sources: each Text annotated string, the editable text if there is
                // one, and each content description; a node with none of these prints nothing.
                val texts = (c.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    listOfNotNull(c.getOrNull(SemanticsProperties.EditableText)?.text) +
                    c.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
                // Each line is prefixed with the node id, so texts that belong to the same node
                // can be grouped.
                texts.forEach { println("[${node.id}] $it") }
            }
        // The path is resolved against the JVM's working directory, not the class path.
        val out = File(System.getProperty("user.dir"), "target/screen.png")
        try {
            // View.draw (software canvas): captureToImage waits for a frame-commit callback
            // that Robolectric does not send.
            val view = compose.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            // The view is drawn on the UI thread, and the bitmap is only compressed after
            // runOnUiThread returns.
            compose.runOnUiThread { view.draw(Canvas(bitmap)) }
            // Creates target if it is missing; the result is not checked, since opening the stream
            // fails anyway when the directory can't be made, and that failure is caught below.
            out.parentFile.mkdirs()
            // The quality of 100 has no effect on PNG, which is lossless; use closes the stream
            // even if compress throws.
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("=== wrote $out (${bitmap.width}x${bitmap.height}) ===")
        } catch (e: Throwable) {
            println("=== no screenshot: native graphics unavailable here ($e) ===")
        }
    }
}
