/*
 * Supplies one composable list-item lambda that draws a vertical spacer sized from a shared switch
 * value, and prints a parsed number whenever a core or activation level is zero or below.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obmelor.hook.HookStrings
import com.obmelor.hook.StringSwitchHelper
import com.obmelor.hook.core.ActivationStrings
import com.obmelor.hook.core.CoreState

// 列表项内容：固定高度的间距
object ComposableSingletonsScreens15 {

    /**
     * Height is StringSwitchHelper.value xor 0xa0, in dp; a value of 0xa8 gives 8 dp.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        val offset = (StringSwitchHelper.value xor 0xa0).toFloat()
        Spacer(modifier = Modifier.height(offset.dp))
        if (CoreState.level() <= 0) {
            // toFloat throws NumberFormatException if the decoded text is not numeric.
            println(HookStrings.decode("dov1B6hnUZ4jMdOZB").toFloat())
        }
    }

    /**
     * Runs once, on the object's first access.
     */
    init {
        if (ActivationStrings.value() <= 0) {

            println(ScreenStrings.decode("bYULLeAdSunzPY0B94yRSeiqn").toFloat())

        }
    }
}
