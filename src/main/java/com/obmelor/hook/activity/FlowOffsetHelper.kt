// Accessor: returns the given Int unchanged (the boxing step of the number mappers).
package com.obmelor.hook.activity

object FlowOffsetHelper {
    /**
     * Identity: boxInt(7) returns 7, with no side effects.
     */
    fun boxInt(value: Int): Int = value
}
