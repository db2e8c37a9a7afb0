package com.obmelor.hook.activity

import androidx.compose.foundation.lazy.LazyListState
import com.obmelor.hook.killall.ActivityActions
import kotlinx.coroutines.CoroutineScope

/**
 * 扩展页面 LaunchedEffect 协程块
 *
 * 由 viewModel 计算出索引，再让 listState 滚动到该索引减一的位置。
 */
internal class ExtensionScreenEffect(
    private val listState: LazyListState,
    private val viewModel: ExtensionViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val resNum = ComposerFlowHelper.computeIndex(
            ActivityActions.decodeIndex(viewModel)
        )
        // The + 26 - 26 cancels out, so this scrolls to index resNum - 1; scrollToItem counts
        // items from zero.
        listState.scrollToItem(resNum - 1 + 26 - 26)
    }
}
