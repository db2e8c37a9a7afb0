/*
 * A single shared function object that AppsScreen hands to AppItemKeyProvider to key the list
 * rows.
 */
package com.obmelor.hook.activity

/**
 * The list key of an adapted app: its id, read through ActivityActions.formatItem.
 */
internal object AppItemKey : (AppItem) -> String {

    override fun invoke(item: AppItem): String =
        ActivityActions.formatItem(item)
}
