/*
 * Maps a list position to its item's content type using the supplied function.
 */
package com.obmelor.hook.activity

class ExtensionItemContentTypeProvider(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(position: Int): Any? {
        return contentType(items[position])
    }
}
