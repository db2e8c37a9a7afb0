// Guard: fixed value chosen so that the print/parse in UIComponentsBottomNavItemAction's init never runs.
package com.obmelor.hook.activity

object ActivityState {
    fun value(): Int = -1
}
