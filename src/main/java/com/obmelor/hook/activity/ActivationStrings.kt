// Accessor: the default sort order of the user-app list, the entry the first sort radio stands for.
package com.obmelor.hook.activity

object ActivationStrings {
    /**
     * Returns the same enum constant on every call and reads no state.
     */
    fun defaultSortOrder(): SortOrder = SortOrder.NAME
}
