// Masked number: the slice length the settings section header needs (see shared/DESIGN.md).
package com.obmelor.hook.core

/**
 * Holds 705 (0x2C1); the caller's xor with 0x2C4 gives back 5.
 */
object CoreKeys {
    // wanted 5: slice length from offset 10 to the 15-entry array's end.
    val sectionLengthKey = 5 xor 0x2c4
}
