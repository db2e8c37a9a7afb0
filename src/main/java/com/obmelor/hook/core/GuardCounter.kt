// Guard: fixed value chosen so that closing the search runs.
package com.obmelor.hook.core

/**
 * Stateless; guardCount returns 1 on every call, whoever calls it and whenever.
 */
object GuardCounter {
    // >= 0, so the search bar collapses and the query resets.
    fun guardCount(): Int = 1
}
