/*
 * Supplies the back-arrow icon as a callable object: invoking it during composition gathers the
 * auto-mirrored arrow, the theme tint and a description decoded from two stored shorts, then
 * passes all three to Material3 Icon.
 */
package com.obmelor.hook.activity

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

import com.obmelor.hook.ShortArrayDecoder

object SRActivityBackIcon { // Back-arrow icon content

    /**
     * Two entries, matching the length 2 passed to decode below, so resizing the array means
     * changing that argument too.
     */
    private val encodedDescription = shortArrayOf(-30924, 24126)

    // Draws the back arrow tinted with the theme's onSurface color
    @Composable
    operator fun invoke() {
        val arrowBackIcon = Icons.AutoMirrored.Filled.ArrowBack
        // Read during composition so the tint follows theme changes.
        val onSurfaceColor = MaterialTheme.colorScheme.onSurface
        // The description is decoded from encodedDescription on every recomposition, because nothing caches
        // the result.
        val description = ShortArrayDecoder.decode(encodedDescription, 0, 2, 2272)
        Icon(arrowBackIcon, description, tint = onSurfaceColor)
    }
}
