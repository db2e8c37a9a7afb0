package com.obmelor.hook.activity

// Default content type for list items: none.
val extensionItemTypeKey: (Any?) -> Nothing? = { _ -> null }
