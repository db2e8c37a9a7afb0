/*
 * Bold single-line top-bar title in titleLarge style and onSurface colour. Its text lives in a
 * Ref.ObjectRef shared with whoever created it. That holder is a plain field, not Compose state,
 * so writing element does not by itself schedule a recomposition.
 */
package com.obmelor.hook.activity

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import kotlin.jvm.internal.Ref

/**
 * BottomNavigationApp 的标题。
 */
internal class TopBarTitle(
    private val titleText: Ref.ObjectRef<String>,
) {
    @Composable
    operator fun invoke() {
        // Reads titleText.element at each composition, so a changed value appears only after
        // recomposition; long titles are cut to one line with an ellipsis.
        Text(
            text = titleText.element,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleLarge
        )
    }
}
