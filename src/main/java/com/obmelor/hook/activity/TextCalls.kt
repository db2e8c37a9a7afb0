// Accessor: the text of a character sequence (toString).
package com.obmelor.hook.activity

object TextCalls {
    /**
     * Delegates to toString, so the result reflects the sequence's contents at call time.
     */
    fun text(value: CharSequence): String = value.toString()
}
