package com.obmelor.hook.activity

import com.obmelor.hook.core.ListItemAccessor

/**
 * Same index lookup as ItemKeyLambda, but applies contentType instead of key.
 */
internal class ItemContentTypeLambda(
    private val contentType: (AppItem) -> Any?,
    private val items: List<AppItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(ListItemAccessor.get(items, index))
}
