/*
 * Compose icon button that opens the sort menu. Its operator invoke is an extension on
 * AnimatedVisibilityScope, so it can only be called inside an AnimatedVisibility block. The click
 * handler is OpenSortMenuAction for the held view model, and the icon content comes from ArgUtils.
 * Constructing it runs a print branch only when KillallState.value() is non-negative.
 */
package com.obmelor.hook.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.obmelor.hook.TextDecoder
import com.obmelor.hook.killall.ArgUtils
import com.obmelor.hook.killall.KillallState

class SortMenuButton(private val extensionViewModel: ExtensionViewModel) {

    init {
        if (KillallState.value() >= 0) {
            println(TextDecoder.decode("22wINJKyyhTD1cGp").toFloat())
        }
    }

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Icon content comes from the shared ArgUtils instance.
        IconButton(
            onClick = OpenSortMenuAction(extensionViewModel), content = ArgUtils.getInstance().lambda_14
        )
    }
}
