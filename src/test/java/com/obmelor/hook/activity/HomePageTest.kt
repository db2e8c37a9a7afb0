/*
 * Tests MainActivity's home page under Robolectric: the status card, and the path from the sponsor
 * entry through a sheet to the reward-code dialog. openRewardDialog is the shared route: it taps
 * sponsor, waits for the sheet's reward-code entry, taps it and waits for a dialog window, so
 * later steps read settled windows. One test registers an output stream for the first MediaStore
 * image row and checks that the dialog's click action inserts an image there and writes bytes.
 * Another swaps in an AssetManager shadow whose one-argument open fails for every file but the app
 * list, so the reward image can't load and a toast appears.
 */
package com.obmelor.hook.activity

import android.content.res.AssetManager
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.obmelor.hook.R
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.InputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowArscAssetManager14
import org.robolectric.shadows.ShadowToast

/**
 * The opt-in is required by waitUntilAtLeastOneExists.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(AndroidJUnit4::class)
class HomePageTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Reads strings from the running activity, so the tests match whatever resources it uses.
     */
    private fun text(id: Int) = compose.activity.getString(id)

    private fun openRewardDialog() {
        compose.onNodeWithText(text(R.string.sponsor)).performClick()
        // The sheet and the dialog show in windows of their own: wait for each before reading it.
        compose.waitUntilAtLeastOneExists(hasText(text(R.string.reward_code)), 20_000)
        // assertIsDisplayed fails early if the entry exists but is not shown, before the click is
        // attempted.
        compose.onNodeWithText(text(R.string.reward_code)).assertIsDisplayed().performClick()
        compose.waitUntilAtLeastOneExists(isDialog(), 20_000)
    }

    @Test
    fun cardShowsNotActiveWithAppVersion() {
        // Flags 0 read the base PackageInfo, which holds both versionName and versionCode.
        val info = compose.activity.packageManager.getPackageInfo(compose.activity.packageName, 0)
        compose.onNodeWithText(text(R.string.module_not_active)).assertIsDisplayed()
        // Silences the deprecation warning for the int versionCode read on the next line.
        @Suppress("DEPRECATION")
        compose.onNode(hasText(info.versionName!!, substring = true) and hasText("${info.versionCode}", substring = true)).assertIsDisplayed()
    }

    @Test
    fun sheetActionOpensDialogThenClosesSheet() {
        openRewardDialog()
        // No node with the reward-code text is left anywhere in the tree, so choosing the entry
        // closed the sheet.
        compose.onAllNodes(hasText(text(R.string.reward_code))).assertCountEquals(0)
        compose.onNode(isDialog()).assertExists()
    }

    @Test
    fun dialogShowsImageAndSaveStoresIt() {
        val stored = ByteArrayOutputStream()
        val resolver = shadowOf(compose.activity.contentResolver)
        // Robolectric's insert returns EXTERNAL_CONTENT_URI with id 1 for the first row, so an
        // output stream registered there receives whatever the app writes to that row.
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), stored)
        openRewardDialog()
        compose.onNodeWithContentDescription(text(R.string.reward_code)).assertIsDisplayed()
        // onNode fails unless exactly one clickable node lies inside the dialog, so that node is
        // taken as the save action.
        compose.onNode(hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        // single also proves that exactly one insert happened.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.insertStatements.single().uri)
        // Non-empty output shows that image bytes were streamed to the resolver, not just that a
        // row was added.
        assertTrue(stored.size() > 0)
    }

    @Test
    @Config(shadows = [NoRewardAsset::class])
    fun missingAssetToasts() {
        openRewardDialog()
        // Lets the failed load and its toast run before the toast is read.
        compose.waitForIdle()
        assertNotNull(ShadowToast.getLatestToast())
    }

    /** Assets without the reward-code image: every asset but the app list is missing. */
    @Implements(AssetManager::class)
    class NoRewardAsset : ShadowArscAssetManager14() {
        /**
         * Robolectric injects the real AssetManager here, so reads made through it reach the
         * actual assets.
         */
        @RealObject
        lateinit var assets: AssetManager

        /**
         * Only the one-argument open is replaced; the app list is read through the two-argument
         * overload, which bypasses this override, so the list still loads.
         */
        @Implementation
        fun open(name: String): InputStream =
            if (name == MainViewModel.APPS_FILE) assets.open(name, AssetManager.ACCESS_STREAMING) else throw FileNotFoundException(name)
    }
}
