// Guard: fixed value chosen so that the print/parse in OpenSortMenuAction's init never runs.
package com.obmelor.hook.activity

object ActivityState {
    /**
     * Returns -1 on every call; it reads no state.
     */
    fun value(): Int = -1
}
