package com.obmelor.hook.activity

import android.graphics.Bitmap

/**
 * 应用扩展项数据类
 */
data class UserAppExtensionItem(
    val id: String,
    val name: String,
    val packageName: String,
    val icon: Bitmap?,
    var isEnabled: Boolean = false,
    var isHooked: Boolean = false, // 是否已被hook
    val isSystemApp: Boolean = false, // 是否为系统应用
    val isAdaptedApp: Boolean = false, // 是否为适配应用
    val installTime: Long = 0
)
