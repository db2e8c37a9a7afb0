// Accessor: whether the adapted-app list is shown as a grid.
package com.obmelor.hook.activity

object GridModeAccess {
    /**
     * Reads isGrid.value on each call; nothing is cached here.
     */
    fun isGrid(viewModel: MainViewModel): Boolean = viewModel.isGrid.value
}
