/*
 * Immutable value holding version, release date, content and a download URL, null unless given.
 */
package com.obmelor.hook.activity

data class UpdateInfo(
    val versionName: String, val releaseDate: String, val fullContent: String,
    val downloadUrl: String? = null
)
