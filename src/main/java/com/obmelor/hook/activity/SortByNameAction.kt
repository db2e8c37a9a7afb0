/*
 * Click handler for the sort menu's name entry. Each call hands whatever HookValues.current()
 * returns to ExtensionViewModelActions.setSortOrder for the view model it holds.
 */
package com.obmelor.hook.activity

import com.obmelor.hook.HookValues

/**
 * 排序菜单中“按名称”一项的点击：把 HookValues.current()（名称排序）交给 extensionViewModel。
 */
internal class SortByNameAction(
    private val extensionViewModel: ExtensionViewModel,
) : Function0<Unit> {
    override fun invoke() {
        // Reads HookValues.current() on every call, not once at construction.
        ExtensionViewModelActions.setSortOrder(extensionViewModel, HookValues.current())
    }
}
