/*
 * Serves as the key function of LazyColumn items: for a row index, it finds that app in the list
 * and returns its chosen key.
 */
package com.obmelor.hook.activity

import com.obmelor.hook.core.ListItemAccessor

/**
 * Turns an index into key applied to whatever ListItemAccessor.get returns for that index in
 * items.
 */
internal class AppItemKeyProvider(
    private val key: (AppItem) -> Any,
    private val items: List<AppItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(ListItemAccessor.get(items, index))
}
