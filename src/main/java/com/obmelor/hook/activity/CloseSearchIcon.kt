/*
 * Supplies a composable that draws the auto-mirrored back arrow in the theme's onSurface color.
 * Its content description is computed on each composition by passing the short array, offset 0, a
 * key derived from StringDecoder.key and 2886 to ArrayCopyHelper.decodeShorts.
 */
package com.obmelor.hook.activity

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import com.obmelor.hook.ArrayCopyHelper
import com.obmelor.hook.StringDecoder

// Encoded content description of the back icon
private val encodedShorts = shortArrayOf(-31598, 23960)

/**
 * Keeping the lambda in an object property gives every caller the same single instance.
 */
internal object CloseSearchIcon {

    // Back-arrow icon tinted with the theme's onSurface color
    val content: @Composable () -> Unit = {
        val imageVector = Icons.AutoMirrored.Filled.ArrowBack

        Icon(
            imageVector = imageVector,
            contentDescription = ArrayCopyHelper.decodeShorts(encodedShorts, 0, (StringDecoder.key xor 0xFFFFFC29.toInt()), 2886),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}
