package com.obmelor.hook.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Single object, so every caller shares one content lambda.
 */
object ComposableSingletonsUIComponents19 {
    /**
     * Encoded label data, read only by StringDecoder.decode in content; editing any entry changes
     * the shown text.
     */
    private val shortValues: ShortArray = shortArrayOf(
        1769, 1721, 1701, 1700, 1726, 1769, 1679, 1720, 1721, 1721, 1698, 1699, 32163, 21531, 24988, 25304
    )

    // Row content: a single Text whose label is stored encoded in shortValues
    val content: @Composable RowScope.() -> Unit = {
        Text(StringDecoder.decode(shortValues, 12, StringKeys.lengthSeed xor 0xfffffef6.toInt(), 1896))
    }
}
