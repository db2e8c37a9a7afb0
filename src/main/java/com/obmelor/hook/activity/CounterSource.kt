// Guard: fixed value chosen so that the print/parse in OpenSearchButton's init never runs.
package com.obmelor.hook.activity

object CounterSource {
    /**
     * Returns 1 on every call; the object holds no state.
     */
    fun current(): Int = 1
}
