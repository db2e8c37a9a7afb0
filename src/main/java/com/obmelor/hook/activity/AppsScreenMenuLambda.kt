package com.obmelor.hook.activity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

// Content of the apps screen's floating action button menu: two menu items.
class AppsScreenMenuLambda(
    private val coroutineScope: CoroutineScope,
    private val fabMenuExpanded: MutableState<Boolean>,
    private val listState: LazyListState,
    private val filteredApps: List<AppItem>,
) : Lambda<Unit>(3),
    Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Called with the menu's column scope; the items stack in call order, so swapping the two
     * calls swaps their order on screen.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        DropdownMenuItem(
            text = lambda3,
            onClick = AppsScreenMenuLambda1(coroutineScope, fabMenuExpanded, listState),
            leadingIcon = lambda4,
        )
        // Only this item's click handler also receives filteredApps.
        DropdownMenuItem(
            text = lambda5,
            onClick = AppsScreenMenuLambda2(coroutineScope, fabMenuExpanded, listState, filteredApps),
            leadingIcon = lambda6,
        )
    }
}
