// Guard: fixed value chosen so that NavHostContentTransform builds its transform instead of returning null.
package com.obmelor.hook.activity

object ActivityBridgeHelper {
    /**
     * Returns -1 on every call; it reads no state and has no side effects.
     */
    fun bridgeCount(): Int = -1
}
