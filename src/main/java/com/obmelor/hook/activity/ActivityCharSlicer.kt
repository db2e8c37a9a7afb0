// Guard and accessor: fixed value chosen so that NavHostContentTransform combines its enter and exit transitions; activate opens the sort menu.
package com.obmelor.hook.activity

object ActivityCharSlicer {
    /**
     * Returns 0 on every call.
     */
    fun sliceCount(): Int = 0

    /** Sets whether the user-app sort menu is shown. */
    fun activate(viewModel: ExtensionViewModel, expanded: Boolean) {
        // Only forwards the flag; the view model owns the menu state.
        viewModel.setSortMenuExpanded(expanded)
    }
}
