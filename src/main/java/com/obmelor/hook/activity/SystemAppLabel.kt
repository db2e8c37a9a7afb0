/*
 * Small text label that callers place in a composition by writing SystemAppLabel(). It takes its
 * style and colour from the theme and is padded on all four sides. Its text is rebuilt on every
 * recomposition from a short array through ActivityFlowHelper.decodeChars.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obmelor.hook.ComposeConstants
import com.obmelor.hook.core.ActivationConstants
import com.obmelor.hook.core.ActivityFlowHelper
import com.obmelor.hook.core.ArgFlags

/**
 * The operator invoke lets callers write SystemAppLabel() inside a composition.
 */
internal object SystemAppLabel {
    /**
     * Four entries. The length unmasked from ArgFlags.textLengthBits is 4, so the label reads the
     * whole array; a larger length would run past its end.
     */
    private val encodedText = shortArrayOf(29933, 30409, 22146, 32062)

    /**
     * ActivationConstants.horizontalPaddingBits xor 0xFFFFFE2A yields 8, so horizontal padding is
     * 8.dp. The vertical padding is unmasked the same way from
     * ComposeConstants.verticalPaddingBits. The key 2070 goes to decodeChars, which maps each
     * stored value straight to a character without using it.
     */
    @Composable
    operator fun invoke() {
        // Style and color come from MaterialTheme, so the label follows the enclosing theme.
        val labelStyle = MaterialTheme.typography.labelSmall
        val color = MaterialTheme.colorScheme.onSurfaceVariant
        // Padding and text length are stored xor-masked in shared constant holders
        val padding = Modifier.padding(
            horizontal = (ActivationConstants.horizontalPaddingBits xor 0xfffffe2a.toInt()).toFloat().dp,
            vertical = (ComposeConstants.verticalPaddingBits xor 0xfffffd6d.toInt()).toFloat().dp
        )
        // The label is rebuilt from encodedText's four entries, starting at index 0, on every
        // recomposition; the length is unmasked from ArgFlags.textLengthBits.
        Text(
            text = ActivityFlowHelper.decodeChars(encodedText, 0, ArgFlags.textLengthBits xor 0xfffffca5.toInt(), 2070),
            color = color,
            modifier = padding,
            style = labelStyle
        )
    }
}
