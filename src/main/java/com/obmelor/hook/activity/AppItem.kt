/*
 * Holds one app entry's fields, with mutable hook and install flags that both default to false.
 */
package com.obmelor.hook.activity

data class AppItem(
    val id: String,
    val name: String,
    val packageName: String,
    val version: String,
    val description: String,
    var isHooked: Boolean = false,
    var installed: Boolean = false,
    val installedVersion: String? = null,
)
