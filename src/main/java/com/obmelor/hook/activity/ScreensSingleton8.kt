/*
 * Draws one small label in the Material theme's label style and onSurfaceVariant color, as a
 * singleton that can be passed wherever a composable lambda is expected; the text is rebuilt from
 * a short array on each composition.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obmelor.hook.core.ValueProvider

object ScreensSingleton8 : @Composable () -> Unit {
    // Encoded label text, decoded when drawn
    private val encodedText = shortArrayOf(30054, 30530, 22281, 31925)

    @Composable
    override fun invoke() {
        // Theme values are read during composition so the label follows theme changes.
        val style = MaterialTheme.typography.labelSmall
        val onSurfaceVariant = MaterialTheme.colorScheme.onSurfaceVariant
        Text(
            text = ShortArrayDecoder.decode(encodedText, 0, 4, 2461),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
            style = style,
            color = onSurfaceVariant
        )
    }

    /**
     * Runs once, on first access to the object, before invoke is first called.
     */
    init {
        if (ValueProvider.getValue() <= 0) {
            val a = StringDecoder.decodeString("zd3SHCieMysG5Q8CPX6l1aA54oF")
            println(a.toDouble())
        }
    }
}
