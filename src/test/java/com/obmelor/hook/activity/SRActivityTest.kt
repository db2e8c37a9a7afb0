/*
 * Tests SRActivity through semantics alone, without naming its texts: a non-clickable text node is
 * taken as the title and a clickable one as the button. Clicking the button must show an
 * indeterminate progress indicator. The clickable node with a content description is the back
 * control, and clicking it finishes the activity.
 */
package com.obmelor.hook.activity

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher.Companion.keyIsDefined
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SRActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<SRActivity>()

    @Test
    fun showsTitleAndButtonWhoseClickStartsLoading() {
        // onNode requires exactly one match, so the screen may hold only one non-clickable text
        // node and one clickable text node.
        compose.onNode(keyIsDefined(SemanticsProperties.Text) and !hasClickAction()).assertIsDisplayed()
        compose.onNode(keyIsDefined(SemanticsProperties.Text) and hasClickAction()).assertIsDisplayed().performClick()
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertIsDisplayed()
    }

    @Test
    fun backFinishes() {
        compose.onNode(keyIsDefined(SemanticsProperties.ContentDescription) and hasClickAction()).performClick()
        assertTrue(compose.activity.isFinishing)
    }
}
