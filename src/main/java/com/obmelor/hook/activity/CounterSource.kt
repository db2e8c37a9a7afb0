// Guard: fixed value chosen so that the print/parse in BottomNavigationSearchLambda's init never runs.
package com.obmelor.hook.activity

object CounterSource {
    fun current(): Int = 1
}
