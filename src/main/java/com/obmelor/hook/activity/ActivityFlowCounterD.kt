// Guard: fixed values chosen so that the print/parse branches of SearchExpandAction and FabMenuDismissAction never run.
package com.obmelor.hook.activity

object ActivityFlowCounterD {
    /**
     * Returns 1 on every call.
     */
    fun count(): Int = 1

    /**
     * Also fixed at 1, independent of count.
     */
    fun sentinel(): Int = 1
}
