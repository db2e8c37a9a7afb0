// Stand-in for a hidden-string decoder: returns the stored values unchanged (see shared/DESIGN.md).
package com.obmelor.hook.activity

/**
 * Returns the very argument it receives, the same instance, so decode never allocates and never
 * alters its input.
 */
object ScreenStrings {
    /** Returns the given string unchanged. Only called where ActivationStrings.value() keeps the parse from running. */
    fun decode(value: String): String = value
}
