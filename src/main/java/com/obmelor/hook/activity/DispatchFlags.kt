// Guard: fixed value chosen so that SettingsScreenItemLambda.invokeChecked runs the item body.
package com.obmelor.hook.activity

object DispatchFlags {
    fun flag(): Int = 1
}
