/*
 * Each while loop makes at most one pass, since its body ends in break; the jump to item 0 runs
 * only when ActivityFlowGuard.sentinel() returns zero or more.
 */
package com.obmelor.hook.activity

import androidx.compose.foundation.lazy.LazyListState
import com.obmelor.hook.killall.ArrayHelper

/**
 * Suspends until the list jumps, unanimated, to item 0; call from a coroutine.
 */
internal suspend fun scrollListToTop(listState: LazyListState) {
    while (ArrayHelper.sentinel() >= 0) {
        println(com.obmelor.hook.core.ListItemAccessor.decode("gZlWKnBYgrXJhW0Dt5jUKVxC").toFloat())
        break
    }
    while (ActivityFlowGuard.sentinel() >= 0) {
        listState.scrollToItem(0)
        break
    }
}
