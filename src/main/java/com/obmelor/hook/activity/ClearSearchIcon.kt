/*
 * Draws the Material Clear icon tinted with the current theme's onSurface colour. Its
 * accessibility label is not kept as a plain string; StringCipher.decode rebuilds it from
 * shortValues on every composition.
 */
package com.obmelor.hook.activity

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import com.obmelor.hook.StringCipher

/**
 * Clear icon tinted with the color scheme's onSurface color.
 */

private val shortValues = shortArrayOf(28057, -27144)
/**
 * The invoke operator lets callers write ClearSearchIcon() as if it were a composable function.
 * The object holds no state, so every call draws the same icon.
 */
internal object ClearSearchIcon {

    // Must stay @Composable because MaterialTheme.colorScheme and Icon can only be used during
    // composition.
    @Composable
    operator fun invoke() {
        val clearIcon = Icons.Filled.Clear
        // Read on every recomposition, so the tint follows theme changes.
        val onSurface = MaterialTheme.colorScheme.onSurface
        Icon(
            imageVector = clearIcon,
            // content description is stored encrypted in shortValues
            contentDescription = StringCipher.decode(shortValues, 0, StringCipher.lengthMask.inv(), 924),
            tint = onSurface
        )
    }
}
