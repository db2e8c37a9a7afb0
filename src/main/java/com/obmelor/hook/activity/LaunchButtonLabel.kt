package com.obmelor.hook.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.obmelor.hook.ColorSchemeAccessor

/**
 * Encoded label data, read here only through ColorSchemeAccessor.decode.
 */
private val encodedLabel = shortArrayOf(
    3258, 3306, 3318, 3319, 3309, 3258, 3292, 3307, 3306, 3306, 3313, 3312,
    20503, 22160
)

/**
 * An object val, so every composition reuses one lambda instance.
 */
internal object LaunchButtonLabel {

    // Row content that shows a single text label decoded from encodedLabel
    val content: @Composable RowScope.() -> Unit = {
        Text(ColorSchemeAccessor.decode(encodedLabel, 12, 2, 1080))
    }
}
