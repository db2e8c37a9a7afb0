/*
 * Coroutine body that scrolls to the last row. The count is taken from the view model through
 * ActivityActions.decodeIndex and computeIndex, and it is one-based. So 8 apps scroll to index 7,
 * and an empty list scrolls to index 0.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.lazy.LazyListState
import com.obmelor.hook.killall.ActivityActions
import kotlinx.coroutines.CoroutineScope

/**
 * 扩展页面“滚动到底部”菜单项的协程块
 *
 * 由 viewModel 计算出索引，再让 listState 滚动到该索引减一的位置。
 */
internal class ExtensionScrollToBottomBlock(
    private val listState: LazyListState,
    private val viewModel: ExtensionViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lastRowPosition = ComposerFlowHelper.computeIndex(
            ActivityActions.decodeIndex(viewModel)
        )
        // computeIndex counts from 1, scrollToItem from 0.
        listState.scrollToItem(lastRowPosition - 1)
    }
}
