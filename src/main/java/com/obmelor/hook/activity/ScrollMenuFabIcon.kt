/*
 * Draws the unfold-more icon with a content description decoded from encodedShorts and a fixed
 * tint rebuilt from a masked Long.
 */
package com.obmelor.hook.activity

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.UnfoldMore
import androidx.compose.ui.graphics.Color
import com.obmelor.hook.StringDecoder
import com.obmelor.hook.killall.KillAllConstants

/**
 * These values are only read through StringDecoder.decode, starting at index 0.
 */
private val encodedShorts =
        shortArrayOf(
                26413,
                23391,
                -30165,
                23202,
        )

/**
 * The description length is KillAllConstants.offset xor 0x21e and the tint is
 * ActivityConstants.tintMask xor -350L; changing either key changes the text or the colour.
 */
@Composable
internal fun ScrollMenuFabIcon() {
    // The tint Long is converted to ULong because Color is built here from its packed bit value.
    Icon(imageVector = Icons.Filled.UnfoldMore, contentDescription = StringDecoder.decode(encodedShorts, 0, KillAllConstants.offset xor 0x21e, 2551), tint = Color((ActivityConstants.tintMask xor -350L).toULong()))
}
