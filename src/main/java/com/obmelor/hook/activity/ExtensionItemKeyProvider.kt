/*
 * Maps a list position to its item's key; out-of-range positions throw.
 */
package com.obmelor.hook.activity

class ExtensionItemKeyProvider(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(position: Int): Any {
        return key(items[position])
    }
}
