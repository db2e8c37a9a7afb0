// Accessor: whether the adapted-app list is being refreshed.
package com.obmelor.hook.activity

object RefreshStateAccess {
    /**
     * Reading .value inside a composable subscribes that composable to later changes of the flag.
     */
    fun isRefreshing(viewModel: MainViewModel): Boolean = viewModel.isRefreshing.value
}
