package com.obmelor.hook.activity

import android.graphics.Bitmap

/**
 * 应用扩展项数据类
 */
data class UserAppExtensionItem(
    val id: String,
    val appName: String,
    val packageName: String,
    val icon: Bitmap?,
    var isSelected: Boolean = false,
    var isHooked: Boolean = false, // 是否已被hook
    val isSystem: Boolean = false, // 是否为系统应用
    val isAdaptedApp: Boolean = false, // 是否为适配应用
    val versionCode: Long = 0
) {
    /** The key this app's options are stored under for the module's hook side: its package name. */
    fun prefsKey(): String = packageName
}
