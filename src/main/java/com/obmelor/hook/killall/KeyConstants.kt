// Masked number: the replace-group key of the clear-search button (see shared/DESIGN.md).
package com.obmelor.hook.killall

/**
 * A single val, set to 0 when the object initializes and never reassigned.
 */
object KeyConstants {
    // wanted 0: the group key stays 0x2eb782e1, the key the call site names (any fixed key works).
    val groupKeyMask = 0
}
