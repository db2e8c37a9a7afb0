/*
 * Wraps the Material 3 Card so callers choose between a clickable and a static card with one
 * nullable onClick. Modifier, shape, elevation and content pass through unchanged, and the default
 * shape rounds the corners by 16 dp.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The app's card: clickable when [onClick] is given. */
@Composable
fun DeerGodCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    shape: Shape = RoundedCornerShape(16.dp),
    elevation: CardElevation = CardDefaults.cardElevation(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // Two Card calls are needed because the clickable overload takes a non-null onClick. With a
    // null onClick the card has no click handler.
    if (onClick != null) Card(onClick = onClick, modifier = modifier, shape = shape, elevation = elevation, content = content)
    else Card(modifier = modifier, shape = shape, elevation = elevation, content = content)
}
