package com.obmelor.hook.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Single-line label of a navigation bar item, shown while the item's label is visible.
internal fun navigationBarItemLabel(screen: Screen): @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = screen.label,
        color = MaterialTheme.colorScheme.primary,
        maxLines = 1,
        style = MaterialTheme.typography.labelMedium
    )
}
