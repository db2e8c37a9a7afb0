// Guard: fixed value chosen so that UIComponents17 reads the onSurface colour and AppsScreenAction's init print/parse never runs.
package com.obmelor.hook.activity

object LongParser {
    fun probe(): Int = 1
}
