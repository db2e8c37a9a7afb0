// Masked number: the Lambda arity the settings item lambda needs (see shared/DESIGN.md).
package com.obmelor.hook.killall

object ArityConstants {
    // wanted 3: arity of Function3 (scope, composer, change flags).
    val arityKey = 3 xor 0x208
}
