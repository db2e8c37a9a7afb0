// Stand-in for a hidden-string decoder: returns the stored values unchanged (see shared/DESIGN.md).
package com.obmelor.hook.activity

object FloatSource {
    /** Returns the given string unchanged. Only called in the trace print that TraceFlags keeps from running. */
    fun value(value: String): String = value
}
