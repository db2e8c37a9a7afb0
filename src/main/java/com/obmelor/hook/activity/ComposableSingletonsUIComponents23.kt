/*
 * Holds one composable lambda that shows a bold titleMedium label, with its text built from a
 * short array by ShortArrayDecoder.
 */
package com.obmelor.hook.activity

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.obmelor.hook.core.NumberHelper

internal object ComposableSingletonsUIComponents23 {

    // Encoded label text, decoded at runtime
    private val textChars = shortArrayOf(
        2810, 2770, 2765, 2769, 2759, 2758, 2690, 2801, 2759, 2768, 2772, 2763, 2753, 2759
    )

    /**
     * The text is decoded each time this lambda runs, using offset 0, the key
     * NumberHelper.lengthKey xor 0x101, and the constant 2722.
     */
    val content: @Composable () -> Unit = {
        Text(
            text = ShortArrayDecoder.decode(textChars, 0, NumberHelper.lengthKey xor 0x101, 2722),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
        )
    }
}
