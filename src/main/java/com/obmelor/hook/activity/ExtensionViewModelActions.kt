// Accessor: applies the given sort order to the user-app list.
package com.obmelor.hook.activity

object ExtensionViewModelActions {
    fun dispatch(viewModel: ExtensionViewModel, order: SortOrder) {
        viewModel.setSortOrder(order)
    }
}
