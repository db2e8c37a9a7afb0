/*
 * Renders an adapted app's name as a small label on its card. The text is read through
 * AppItemLabels and coloured for a primary-container background.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AppCardNameLabel(private val app: AppItem) {

    /**
     * Calling the instance like a function renders the card's label, so it must run inside
     * composition.
     */
    @Composable
    operator fun invoke() {
        // labelOf returns app.name, so the label is exactly the app's name.
        val appName = AppItemLabels.labelOf(app)
        Text(
            modifier = Modifier.padding(
                horizontal = 33.dp,
                vertical = 13.dp,
            ),
            text = appName,
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
        )
    }
}
