/*
 * Shows a bold headlineSmall title whose text comes from passing the object's short array to
 * ArrayHelper.decode.
 */
package com.obmelor.hook.activity

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.obmelor.hook.killall.ArrayHelper

/**
 * 以粗体标题样式显示一段文本。
 */
object ScreensContent : @Composable () -> Unit {
    /**
     * The object itself serves as a composable lambda, and the text is decoded again with
     * arguments 0, 4 and 495 on every recomposition.
     */
    @Composable
    override fun invoke() = Text(
        ArrayHelper.decode(encodedShorts, 0, 4, 495),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.headlineSmall
    )

    // 编码后的标题文本
    private val encodedShorts = shortArrayOf(24129, 19982, -29519, -29536)
}
