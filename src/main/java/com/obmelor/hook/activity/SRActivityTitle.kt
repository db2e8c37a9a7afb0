package com.obmelor.hook.activity

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.obmelor.hook.killall.StringCodec

/**
 * Holds the composable lambda that draws the bold title of the SR activity.
 */
internal object SRActivityTitle {

    // Encoded title text, decoded at draw time
    private val ENCODED_TITLE = shortArrayOf(-28191, -28498, 24439, 29899, 20456, -29026)

    /**
     * Decodes on every composition and reads colour and typography from the current MaterialTheme,
     * so the title follows theme changes; callers share this one lambda.
     */
    val title: @Composable () -> Unit = {
        Text(
            text = StringCodec.decode(ENCODED_TITLE, 0, ENCODED_TITLE.size, 483),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall
        )
    }
}
