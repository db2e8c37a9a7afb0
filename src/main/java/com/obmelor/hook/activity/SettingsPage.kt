/*
 * Renders the home page: a lazy column with the activation card, the sponsor card and four text
 * actions, plus a sponsor bottom sheet and a reward-code dialog shown while their flags are true.
 * State lives in remembered MutableStates created here and handed to effect, loader and action
 * objects, and the page reads them to decide what to draw.
 */
package com.obmelor.hook.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obmelor.hook.R

/** Route 1: the home page: activation card, sponsor card and sheet, reward-code dialog, and the four actions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsPage(mainViewModel: MainViewModel, checkUpdate: (Boolean) -> Unit, hideSelf: () -> Unit, reboot: (String) -> Unit, showDialog: (Dialog) -> Unit) {
    // The page must be hosted by MainActivity: LocalContext is cast directly, so any other context
    // throws ClassCastException.
    val activity = LocalContext.current as MainActivity
    val moduleActivationStatus = remember { mutableStateOf<Any?>(null) }
    val lsposedVersion = remember { mutableStateOf<Any?>(null) }
    val showSponsorSheet = remember { mutableStateOf(false) }
    val showWechatCodeDialog = remember { mutableStateOf(false) }
    val isLoadingWechatCode = remember { mutableStateOf(false) }
    val imageBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val isSaving = remember { mutableStateOf(false) }
    // remember limits the PackageManager lookup to the first composition, so the activation card
    // shows that one snapshot's version.
    val packageInfo = remember { activity.packageManager.getPackageInfo(activity.packageName, 0) }
    // Not remembered, so each recomposition reads the view model afresh; null when the update, its
    // info or its version name is null.
    val newerVersion = mainViewModel.latestUpdate.value?.info?.versionName
    // Keyed on Unit, so it starts once when the page enters composition and recomposition does not
    // restart it while the page stays composed.
    LaunchedEffect(Unit, HomeScreenEffect(moduleActivationStatus, activity, lsposedVersion))
    // Keyed on the dialog flag, so each open or close cancels the running loader and starts a new
    // one with the current flag.
    LaunchedEffect(showWechatCodeDialog.value, HomeScreenWechatCodeLoader(imageBitmap, activity, showWechatCodeDialog, isLoadingWechatCode))
    // List order is row order; the update entry is recognised below by its label id, so changing
    // R.string.check_update here needs that test changed too.
    val actions = listOf<Pair<Int, () -> Unit>>(
        R.string.check_update to { checkUpdate(true) },
        R.string.hide_icon to hideSelf,
        R.string.reboot to { reboot(REBOOT_COMMAND) },
        R.string.show_dialog to { showDialog(MainActivity.createDialog(activity)) },
    )
    LazyColumn(contentPadding = PaddingValues(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // versionCode is deprecated in favour of longVersionCode; the card receives the Int value,
        // hence the suppression.
        @Suppress("DEPRECATION")
        item { HomeActivationCardItem(moduleActivationStatus, packageInfo.versionName.orEmpty(), packageInfo.versionCode)(this) }
        item { HomeSponsorCardItem(activity, showSponsorSheet)(this) }
        items(actions) { (label, action) ->
            // While a newer version is stored, the update entry names it.
            HomeEntry(if (label == R.string.check_update && newerVersion != null) stringResource(R.string.update_title, newerVersion) else stringResource(label), action)
        }
    }
    if (showSponsorSheet.value) ModalBottomSheet(onDismissRequest = { showSponsorSheet.value = false }) {
        HomeEntry(stringResource(R.string.reward_code), SponsorSheetEntryAction({ showWechatCodeDialog.value = true }, { showSponsorSheet.value = false }))
    }
    // The save button stays disabled until imageBitmap holds a bitmap, and the image and the
    // spinner can show together while loading.
    if (showWechatCodeDialog.value) AlertDialog(
        onDismissRequest = { showWechatCodeDialog.value = false },
        confirmButton = {
            TextButton(onClick = SaveAction(activity, isSaving), enabled = imageBitmap.value != null) { SaveButtonContent(isSaving)(this) }
        },
        text = {
            imageBitmap.value?.let { Image(it.asImageBitmap(), stringResource(R.string.reward_code), Modifier.fillMaxWidth()) }
            if (isLoadingWechatCode.value) CircularProgressIndicator()
        },
    )
}

/** The sponsor card's content: a tap opens the sponsor sheet. */
@Composable
internal fun SponsorSheetToggle(context: Context, showSponsorSheet: MutableState<Boolean>) {
    HomeEntry(context.getString(R.string.sponsor)) { showSponsorSheet.value = true }
}

@Composable
private fun HomeEntry(label: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row, not only the text, reacts to taps.
    Text(label, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
}

private const val REBOOT_COMMAND = "reboot"
