/*
 * Draws a back arrow as a Material 3 icon that mirrors in right-to-left layouts, tinted with the
 * theme's onSurface color and labelled with text that StringDecoder builds from the stored short
 * array.
 */
package com.obmelor.hook.activity

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import com.obmelor.hook.killall.StringDecoder

//返回箭头图标，颜色取自当前主题的 onSurface
object BackArrowIcon {
    // 图标说明文字的加密数据
    private val ENCODED_DESCRIPTION = shortArrayOf(-30795, 24255)

    /**
     * Callers can write BackArrowIcon(), but only inside composition, because it reads
     * MaterialTheme.
     */
    @Composable
    operator fun invoke() {
    // The label is decoded again on every invoke call, and the tint is read from the current color
    // scheme.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = StringDecoder.decode(ENCODED_DESCRIPTION, 0, DecoderConstants.lengthSeed xor 0xff, 2145),
        tint = MaterialTheme.colorScheme.onSurface
    )
    }

}
