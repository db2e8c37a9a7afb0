// Accessor: the list key of an adapted app (its id).
package com.obmelor.hook.activity

object ActivityActions {
    /**
     * Items sharing an id share a key, which LazyColumn rejects as a duplicate.
     */
    fun formatItem(item: AppItem): String = item.id
}
