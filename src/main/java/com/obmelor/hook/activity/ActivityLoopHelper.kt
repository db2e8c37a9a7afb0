// Guard: fixed values chosen so that NavHostContentTransform gets its fade-in and AppsFabMenuScrollToBottomAction runs performAction.
package com.obmelor.hook.activity

object ActivityLoopHelper {
    /**
     * Returns 1 on every call; it reads no state.
     */
    fun loopCount(): Int = 1

    /**
     * Also fixed at 1.
     */
    fun check(): Int = 1
}
