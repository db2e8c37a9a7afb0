// Guard: fixed value chosen so that UIComponents17 reads the onSurface colour and AppsFabMenuScrollToBottomAction's init print/parse never runs.
package com.obmelor.hook.activity

object LongParser {
    /**
     * Returns 1 on every call, so a check for zero or below is never true.
     */
    fun probe(): Int = 1
}
