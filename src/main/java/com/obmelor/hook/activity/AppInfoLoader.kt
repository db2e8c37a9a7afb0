/*
 * Reads app data from the PackageManager on the IO dispatcher: one package's icon as a Bitmap, one
 * package's version name, and the installed app list as UserAppExtensionItem values. Icons go into
 * a shared synchronized map keyed by package name, so a later call reuses a loaded bitmap, while
 * version and list queries run fresh each time. Package lookups that throw give null, or 0 for a
 * version code.
 */
package com.obmelor.hook.activity

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 应用信息加载工具类。
 *
 * 提供应用图标、版本号、已安装应用列表的异步加载。
 */
object AppInfoLoader {
    // 图标缓存；加载失败时记为 null，下次仍会重新加载
    private val iconCache = java.util.Collections.synchronizedMap(mutableMapOf<String, Bitmap?>())

    /**
     * 加载目标应用的图标。
     */
    suspend fun loadAppIcon(
        context: Context,
        packageName: String
    ): Bitmap? {
        return withContext(Dispatchers.IO) {
            // A cached bitmap returns at once without touching the PackageManager.
            iconCache[packageName]?.let { return@withContext it }
            try {
                val pm = context.packageManager
                val appInfo = pm.getApplicationInfo(packageName, 0)
                val drawable = pm.getApplicationIcon(appInfo)
                // A BitmapDrawable's own bitmap is reused; any other drawable type is drawn into a
                // new bitmap.
                val bitmap = if (drawable is BitmapDrawable) drawable.bitmap else drawable.toBitmap()
                iconCache[packageName] = bitmap
                bitmap
            } catch (_: Exception) {
                iconCache[packageName] = null
                null
            }
        }
    }

    /**
     * 加载目标应用的版本号。
     */
    suspend fun getInstalledVersion(
        context: Context,
        packageName: String
    ): String? {
        return withContext(Dispatchers.IO) {
            try {
                val pm = context.packageManager
                val pkgInfo = pm.getPackageInfo(packageName, 0)
                // Gives null when the package has no versionName, as well as when the lookup
                // throws.
                pkgInfo.versionName
            } catch (_: Exception) {
                null
            }
        }
    }

    /**
     * 获取已安装应用列表（不含自身）。
     */
    suspend fun loadUserApps(context: Context): List<UserAppExtensionItem> {
        return withContext(Dispatchers.IO) {
            val pm = context.packageManager
            val installedApps = pm.getInstalledApplications(PackageManager.GET_META_DATA)
            val hookPkg = context.packageName

            // Ids come from positions before this app is filtered out, so they can skip a number:
            // with this app at index 2, ids run 0, 1, 3.
            installedApps.mapIndexed { index, appInfo ->
                val isSystem = (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
                val versionCode = try {
                    val pkgInfo = pm.getPackageInfo(appInfo.packageName, 0)
                    PackageInfoCompat.getLongVersionCode(pkgInfo)
                } catch (_: Exception) {
                    0L
                }
                // Icons stay null here, and every item starts unselected.
                UserAppExtensionItem(
                    id = index.toString(),
                    appName = pm.getApplicationLabel(appInfo).toString(),
                    packageName = appInfo.packageName,
                    icon = null,
                    isSystem = isSystem,
                    isSelected = false,
                    versionCode = versionCode
                )
            }.filter { it.packageName != hookPkg }
        }
    }
}
