/*
 * Waits a fixed pause, then looks for packageName among the view model's user apps and pops the
 * navigation stack when no item matches. Being a suspend (CoroutineScope) -> Unit, an instance can
 * be passed where a coroutine body is expected. The check runs once per invocation and does not
 * watch the list afterwards.
 */
package com.obmelor.hook.activity

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.obmelor.hook.core.NumberHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// 返回上一页
private fun navigateBack(navController: NavController) {
    // navigateUp pops only the top destination; on a start destination with nothing below it, no
    // navigation happens and the call returns false.
    navController.navigateUp()
}

/**
 * Coroutine body that leaves the screen when packageName no longer matches any item in
 * extensionViewModel.userApps.
 */
internal class LeaveWhenAppGoneBlock(
    private val extensionViewModel: ExtensionViewModel,
    private val navController: NavHostController,
    private val packageName: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The userApps list is read only after this pause, so the check sees its state once the delay
        // ends.
        delay(NumberHelper.baseDelay.toLong() xor 0x16bL)

        // 在列表中查找与 packageName 匹配的应用
        val matchApp: UserAppExtensionItem? = findApp(extensionViewModel.userApps, packageName)

        // 应用已不在列表中时返回上一页
        if (null == matchApp) {
            navigateBack(navController)
        }
    }

    // 返回第一个包名匹配的项，没有则返回 null
    private fun findApp(list: List<UserAppExtensionItem>, packageName: String): UserAppExtensionItem? {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // Strings are compared by content. An empty list returns null, which leads to
            // navigating back.
            if (item.packageName == packageName) return item
        }
        return null
    }
}
