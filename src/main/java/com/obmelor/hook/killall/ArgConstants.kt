// Guards and a masked number: fixed values chosen so that the caller's real work runs (see shared/DESIGN.md).
package com.obmelor.hook.killall

/**
 * Both guards return the constant 1 on every call and keep no state, so the order of calls doesn't
 * matter.
 */
object ArgConstants {
    // Guard: positive, so the exit transition is built.
    fun argCount(): Int = 1

    // Guard: positive, so the FAB menu collapses.
    fun sentinel(): Int = 1

}
