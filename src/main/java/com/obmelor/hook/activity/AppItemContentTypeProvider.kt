/*
 * Maps a LazyColumn row index to a content type by looking up the app and passing it to the given
 * function.
 */
package com.obmelor.hook.activity

import com.obmelor.hook.core.ListItemAccessor

/**
 * Same index lookup as AppItemKeyProvider, but applies contentType instead of key.
 */
internal class AppItemContentTypeProvider(
    private val contentType: (AppItem) -> Any?,
    private val items: List<AppItem>,
) : (Int) -> Any? {
    /**
     * AppsScreen passes a function that returns null, so all rows share one content type.
     */
    override fun invoke(index: Int): Any? = contentType(ListItemAccessor.get(items, index))
}
