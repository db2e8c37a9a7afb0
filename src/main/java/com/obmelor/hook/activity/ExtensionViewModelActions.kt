// Accessor: applies the given sort order to the user-app list.
package com.obmelor.hook.activity

object ExtensionViewModelActions {
    /**
     * Plain forwarder; the new order re-sorts userApps on its next read.
     */
    fun setSortOrder(viewModel: ExtensionViewModel, order: SortOrder) {
        viewModel.setSortOrder(order)
    }
}
