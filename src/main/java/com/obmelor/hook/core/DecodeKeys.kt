// Masked number: the slice length the title needs (see shared/DESIGN.md).
package com.obmelor.hook.core

/**
 * Holds -691 (0xFFFFFD4D); the caller's xor with -695 gives back 4.
 */
object DecodeKeys {
    // wanted 4: the title's slice length (the whole 4-entry array).
    val key = 4 xor -695
}
