/*
 * Supplies a row-scoped composable for SRActivity that shows a label decoded from a short array,
 * styled with the theme's labelLarge typography.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.obmelor.hook.activity.StringDecodeHelper

/**
 * Row content of SRActivity that shows an encoded label in the labelLarge style.
 */
internal object SRLoadButtonLabel {
    /**
     * The decode call reads only indices 16 and 17 of these eighteen values.
     */
    private val encodedShorts = shortArrayOf(
        1390, 1342, 1314, 1315, 1337, 1390, 1310, 1327, 1330, 1342, 1288, 1343, 1342,
        1342, 1317, 1316, 29462, 20706
    )

    /**
     * Decodes again on each composition rather than caching the text.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = StringDecodeHelper.decode(encodedShorts, 16, 2, 2936),
            style = MaterialTheme.typography.labelLarge
        )
    }
}
