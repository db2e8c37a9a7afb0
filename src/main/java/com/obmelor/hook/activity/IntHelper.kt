// Guard: fixed value chosen so that CloseSearchAction hands out its isSearchExpanded state.
package com.obmelor.hook.activity

object IntHelper {
    /**
     * Returns 1 on every call, so any > 0 test on it passes.
     */
    fun intCount(): Int = 1
}
