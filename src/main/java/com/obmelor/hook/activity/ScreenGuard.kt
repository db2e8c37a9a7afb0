// Guard: fixed value chosen so that HomeScreenItem.extensionCountOf yields the item's extension count.
package com.obmelor.hook.activity

object ScreenGuard {
    fun guardValue(): Int = 1
}
