/*
 * Shares one composable lambda that shows a plain Text with no style or colour of its own, so it
 * takes the surrounding LocalTextStyle and content colour; its string comes from two stored
 * shorts.
 */
package com.obmelor.hook.activity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.obmelor.hook.FloatStringDecoder
import com.obmelor.hook.StringDecoder

internal object ScrollToBottomMenuLabel {
    // Label text, kept encoded and decoded on each composition
    private val shortValues: ShortArray = shortArrayOf(23997, -27712)

    /**
     * The length passed to decode is derived from FloatStringDecoder.lengthKey, so changing that
     * key changes this label.
     */
    val content: @Composable () -> Unit = {
        Text(
            text = StringDecoder.decode(shortValues, 0, FloatStringDecoder.lengthKey xor 0x10F, 808),
        )
    }
}
