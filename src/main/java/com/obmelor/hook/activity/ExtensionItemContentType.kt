package com.obmelor.hook.activity

// Default content type for list items: none.
val extensionItemContentType: (Any?) -> Nothing? = { _ -> null }
