// Accessors (list element, the second sort-radio entry's order) and a hidden-string decoder stand-in (returns the given string unchanged, see shared/DESIGN.md).
package com.obmelor.hook.core

import com.obmelor.hook.activity.SortOrder

/**
 * get uses List indexing, so an index outside 0 until size throws IndexOutOfBoundsException.
 * getDefault returns SortOrder.VERSION on every call, the value that both the version entry's
 * click and its radio icon use.
 */
object ListItemAccessor {
    // Accessor: the element at index.
    fun <T> get(items: List<T>, index: Int): T = items[index]

    // Accessor: the sort order the second radio entry (SortMenuVersionEntryRadio) stands for.
    fun getDefault(): SortOrder = SortOrder.VERSION

    // Stand-in decoder: returns the given string unchanged.
    fun decode(s: String): String = s
}
