package com.obmelor.hook.activity

/**
 * Stateless singleton; all item-to-string formatting is delegated to ActivityActions.formatItem.
 */
internal object AppsScreenItemLambda : (AppItem) -> String {

    override fun invoke(item: AppItem): String =
        ActivityActions.formatItem(item)
}
