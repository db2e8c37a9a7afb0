// Guard: fixed value chosen so that scrollAppsListToTop scrolls to item 0.
package com.obmelor.hook.activity

object ActivityFlowGuard {
    fun sentinel(): Int = 1
}
