// Guard: fixed value chosen so that UIComponents17.dispatchInvoke runs the composable body.
package com.obmelor.hook.activity

object InvokeGuard {
    fun probe(): Int = -1
}
