/*
 * Draws the search icon; Content is an ordinary composable member, so callers write
 * SearchIcon.Content(). The description comes from a two-entry array built inline, so a new array
 * is allocated on each composition, read with length StringSwitchHelper.const xor 0x8a.
 */
package com.obmelor.hook.activity

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.obmelor.hook.StringSwitchHelper
import com.obmelor.hook.killall.ComposeAnchorHelper

object SearchIcon {
    @Composable
    fun Content() {
        // Tint follows the theme's onSurface color so the icon matches light and dark schemes; the
        // accessibility label comes from decodeChars at each composition.
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = ComposeAnchorHelper.decodeChars(shortArrayOf(25369, 31271), 0, StringSwitchHelper.const xor 0x8a, 1797),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}
