// Guard: fixed values chosen so that NavHostContentTransform gets its code table and AppsFabMenuScrollToBottomAction collapses the FAB menu; its decoders are stand-ins that return the string unchanged.
package com.obmelor.hook.activity

object ActivityLongDecoder {
    /**
     * Returns 0 on every call.
     */
    fun longCount(): Int = 0

    /**
     * Because this is -1, AppsFabMenuScrollToBottomAction.performAction keeps fabMenuExpanded
     * rather than replacing it with null.
     */
    fun check(): Int = -1

    /** Stand-in for a hidden-string decoder: returns the given string unchanged (see shared/DESIGN.md). */
    fun decodeText(value: String): String = value

    /** Stand-in for a hidden-string decoder: returns the given string unchanged (see shared/DESIGN.md). */
    fun decode(value: String): String = value
}
