/*
 * Lazy-list item for the module's activation status. It compares the observed status value against
 * a slice decoded from the companion table to decide activation, then places
 * HomeActivationCardContent inside a full-width DeerGodCard with 16 dp side insets. The status
 * state is shared with whoever updates it, and reading its value here makes the item recompose
 * when it changes.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obmelor.hook.core.ComposeConstants
import com.obmelor.hook.core.CoreFlags

class HomeActivationCardItem(
    private val moduleActivationStatus: androidx.compose.runtime.MutableState<Any?>,
    private val versionName: String,
    private val versionCode: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Null or any value other than the slice decoded from the shared table counts as not
        // activated, since this is a plain equals check.
        val isActivated = moduleActivationStatus.value ==
                CoreFlags.decodeSlice(
                    encodedStrings,
                    10,
                    0x00000208 xor ComposeConstants.flag.toInt(),
                    2023
                )
        val horizontalPadding = 16.dp
        // The padding is applied after fillMaxWidth, so the card spans the row minus 16 dp on each
        // side.
        DeerGodCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding)
        ) {
            // A new content object is built on every recomposition, so it always receives the
            // current isActivated and status.
            HomeActivationCardContent(isActivated, moduleActivationStatus, versionName, versionCode).invoke()
        }
    }

    companion object {
        // Encoded strings, read through CoreFlags.decodeSlice by offset and length
        private val encodedStrings = shortArrayOf(
            1522, 1442, 1470, 1471, 1445, 1522, 1471, 1442, 1459, 1467, 23061, 26663,
            27356
        )
    }
}
