package com.obmelor.hook.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obmelor.hook.killall.KillAllConstants

// Builds the SR screen body: a text button that hands its clicks to the view model.
internal fun SRScreenBody(
    viewModel: SRActivityViewModel
): @Composable () -> Unit = {
    TextButton(
        // Horizontal and vertical padding are stored encoded in shared constant holders.
        modifier = Modifier.padding(
            (ActivityConstants.encodedHorizontalPadding xor -0x106).toFloat().dp,
            (KillAllConstants.encodedVerticalPadding xor 0x3da).toFloat().dp
        ), content = SRActivityComposables.loadButtonLabel, onClick = SRScreenBodyOnClick(viewModel)
    )
}
