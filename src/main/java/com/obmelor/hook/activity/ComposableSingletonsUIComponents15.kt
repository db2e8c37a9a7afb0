/*
 * Shows one bold titleLarge Text in the theme's onSurface color, whose string is built at runtime
 * by StringDecoder from shortData and a key derived from DecodeKeys.key.
 */
package com.obmelor.hook.activity

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.font.FontWeight
import com.obmelor.hook.StringDecoder
import com.obmelor.hook.core.DecodeKeys

/**
 * invoke takes the change flags; the composer is the current one.
 */
object ComposableSingletonsUIComponents15 {
    /**
     * Input to StringDecoder.decode; the shown title depends on these values.
     */
    private val shortData = shortArrayOf(21814, 19147, 28260, 21266)

    @Composable


    operator fun invoke(changed: Int) {
        val composer = currentComposer
        // Skips only when the low two flag bits equal 2 and the composer allows skipping, which
        // keeps the earlier output.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val style = MaterialTheme.typography.titleLarge
            val weight = FontWeight.Bold
            val color = MaterialTheme.colorScheme.onSurface
            // Title text is stored encoded and decoded at runtime
            val text = StringDecoder.decode(shortData, 0, DecodeKeys.key xor -695, 1093)
            // The explicit fontWeight is set on top of the titleLarge style.
            Text(
                text = text,
                color = color,
                fontWeight = weight,
                style = style
            )
        }
    }
}
