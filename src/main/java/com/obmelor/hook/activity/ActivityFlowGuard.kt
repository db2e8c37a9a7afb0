// Guard: fixed value chosen so that scrollListToTop scrolls to item 0.
package com.obmelor.hook.activity

object ActivityFlowGuard {
    /**
     * Returns 1 on every call; it reads no state.
     */
    fun sentinel(): Int = 1
}
