// Masked number: the slice length the home card's activation check needs (see shared/DESIGN.md).
package com.obmelor.hook.core

/**
 * flag holds 523 (0x20B); the caller's xor with 0x208 restores 3.
 */
object ComposeConstants {
    // wanted 3: slice length from offset 10 to the 13-entry array's end.
    val flag = 3 xor 0x208
}
