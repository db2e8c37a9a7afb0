/*
 * Tests MainActivity's navigation shell: the bottom bar and the top bar's search. Tabs are found
 * as selectable nodes and picked by their index in the screens list, so that list must follow the
 * bar's order. topBarButtons keeps clickable nodes that are neither tabs nor text fields and whose
 * bottom edge lies within 64 dp of the root's top, which is taken as the top bar. query lists the
 * text of every editable field: an empty list means search is closed, while [""] means it is open
 * and empty.
 */
package com.obmelor.hook.activity

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /** The bottom bar's screens, in the graph's order. */
    private val screens = listOf(Screen.Home, Screen.Apps, Screen.UserApps, Screen.Settings, Screen.About)

    /**
     * Index i among the selectable nodes is tab i, so Home is 0, Apps is 1 and About is 4.
     */
    private fun tab(screen: Screen) = compose.onAllNodes(isSelectable())[screens.indexOf(screen)]

    /** The clickable nodes inside the top bar, in their order there. */
    private fun topBarButtons(): List<SemanticsNodeInteraction> {
        // 64 dp in pixels at the test's density, for example 64 px at mdpi's 1x or 128 px at
        // xhdpi's 2x.
        val barBottom = with(compose.density) { 64.dp.toPx() }
        val nodes = compose.onAllNodes(hasClickAction() and !isSelectable() and !hasSetTextAction())
        // The indices come from one fetch, and nodes[it] resolves each node again on use, so the
        // list holds only until the UI changes.
        return nodes.fetchSemanticsNodes().indices.map { nodes[it] }
            .filter { it.fetchSemanticsNode().boundsInRoot.bottom <= barBottom }
    }

    private fun query() = compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes()
        .map { it.config[SemanticsProperties.EditableText].text }

    @Test
    fun startsOnTheFirstScreen() {
        tab(Screen.Home).assertIsSelected()
        tab(Screen.Apps).assertIsNotSelected()
    }

    @Test
    fun eachBottomItemShowsItsPageAndIsSelected() {
        for (screen in screens) {
            tab(screen).performClick()
            // Lets the navigation settle before the selection is read.
            compose.waitForIdle()
            tab(screen).assertIsSelected()
            // Every other tab is unselected, so exactly one tab is selected at a time.
            screens.filter { it != screen }.forEach { tab(it).assertIsNotSelected() }
            // the top bar names the page the host now shows
            compose.onAllNodes(hasText(screen.title) and !hasAnyAncestor(isSelectable()))[0].assertExists()
        }
    }

    @Test
    fun searchOpensTypesClearsAndCloses() {
        assertEquals(emptyList<String>(), query())
        // With search closed the top bar holds one button, and it opens the field with an empty
        // query.
        topBarButtons().single().performClick()
        assertEquals(listOf(""), query())
        compose.onNode(hasSetTextAction()).performTextInput("set")
        assertEquals(listOf("set"), query())
        // clear, then close
        topBarButtons().let { assertEquals(2, it.size); it[0].performClick() }
        // Clearing empties the text but leaves the field open.
        assertEquals(listOf(""), query())
        // The clear button disappears once the query is empty, leaving the single button that
        // closes search.
        topBarButtons().single().performClick()
        compose.waitForIdle()
        // Closing removes the field itself, not just its text.
        assertEquals(emptyList<String>(), query())
    }
}
