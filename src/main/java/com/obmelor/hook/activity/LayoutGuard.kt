// Guard: fixed value chosen so that HomeScreenItem.fillWidth yields Modifier.fillMaxWidth().
package com.obmelor.hook.activity

object LayoutGuard {
    fun guardValue(): Int = 0
}
