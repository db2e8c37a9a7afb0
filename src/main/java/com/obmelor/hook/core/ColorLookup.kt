// Guards and masked numbers: fixed values chosen so that the caller's real work runs (see shared/DESIGN.md).
package com.obmelor.hook.core

/**
 * launchToastLength holds -754 (0xFFFFFD0E) and labelLengthKey holds 72 (0x48). Xor with
 * 0xFFFFFD09 and 0x4F respectively gives back 7 for each. Both guards return 1 on every call.
 */
object ColorLookup {
    // wanted 7: length of the launch-failure toast slice (entries 0..7; the error prefix starts at 7).
    val launchToastLength = 7 xor 0xfffffd09.toInt()

    // wanted 7: length of the saving label slice (entries 12..19, to the array's end).
    val labelLengthKey = 7 xor 0x4f

    // Guard: positive, so the scroll-to-top coroutine is launched.
    fun check(): Int = 1

    // Guard: >= 0, so the search-query state is handed out.
    fun lookupCount(): Int = 1
}
