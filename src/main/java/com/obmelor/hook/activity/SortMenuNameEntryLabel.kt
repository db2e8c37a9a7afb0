package com.obmelor.hook.activity

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.obmelor.hook.StringLookup
import com.obmelor.hook.killall.ActivityActions

/**
 * Holds one composable lambda built once and shared by every caller.
 */
object SortMenuNameEntryLabel {
    /**
     * Encoded text, readable only through decodeShorts; changing any value changes the shown text.
     */
    private val shortValues = shortArrayOf(25680, 21332, 32425)

    // Shows a text decoded from shortValues at runtime, in the body style of the current theme
    val content: @Composable () -> Unit = {
        Text(
            text = ActivityActions.decodeShorts(shortValues, 0, StringLookup.textLengthBase xor 0xffffff89.toInt(), 1881),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
