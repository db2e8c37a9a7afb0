// Guard: fixed value chosen so that UIComponents17.skipGroup calls skipToGroupEnd when skipping.
package com.obmelor.hook.activity

object SkipGuard {
    fun probe(): Int = 1
}
