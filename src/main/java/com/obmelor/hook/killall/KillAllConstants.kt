// Masked numbers: a slice length and a padding (see shared/DESIGN.md).
package com.obmelor.hook.killall

/**
 * Both vals are evaluated once, when the object is first accessed, and stay fixed for the rest of
 * the process.
 */
object KillAllConstants {
    // wanted 4: the content description's slice length (the whole 4-entry array).
    val offset = 4 xor 0x21e

    // wanted 8: vertical padding in dp of the SR screen's button.
    val encodedVerticalPadding = 8 xor 0x3da
}
