/*
 * Immutable record of a folder's details, compared and hashed by all five values.
 */
package com.obmelor.hook.activity

/**
 * isSelected is false unless given; copy() yields a changed instance.
 */
data class LanZouFolder(
    val id: String,
    val name: String,
    val url: String,
    val password: String,
    val isSelected: Boolean = false
)
