/*
 * Returns a composable lambda that draws one navigation item's icon, where the selection state
 * picks the filled or plain vector and the theme tint, and drives two springs: the icon grows to
 * 1.15× and moves from a 2dp drop back to its normal position.
 */
package com.obmelor.hook.activity

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

/**
 * 导航项图标：根据选中状态切换图标、缩放、位移与着色
 */
fun navigationBarItemIcon(screen: Screen, isSelected: Boolean): @Composable () -> Unit = {
    // 缩放动画：选中时放大图标
    val scale by animateFloatAsState(
        if (isSelected) 1.15f else 1.0f,
        spring(stiffness = 300f)
    )
    // 位移动画：未选中时图标带垂直偏移
    val offsetY by animateDpAsState(
        if (isSelected) 0.dp else 2.dp,
        spring(stiffness = 300f)
    )

    val icon = if (isSelected) screen.selectedIcon else screen.icon
    var iconModifier = Modifier.size(24.dp)
    // 仅在缩放值不为 1 时添加图层变换
    if (scale != 1.0f) {
        // The scale layer goes on the 24dp size, so the icon's layout space stays 24dp while its
        // drawing grows to about 27.6dp once selected; it overflows rather than pushing its
        // neighbours.
        iconModifier = iconModifier.graphicsLayer(scaleX = scale, scaleY = scale)
    }

    Icon(
        imageVector = icon,
        contentDescription = screen.title,
        modifier = iconModifier.offset(y = offsetY),
        tint = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
    )
}
