/*
 * Holds one file record as plain strings; only the icon URL may be null.
 */
package com.obmelor.hook.activity

data class LanZouFile(
    val id: String,
    val name: String,
    val size: String,
    val time: String,
    val url: String,
    val iconUrl: String? = null,
)
