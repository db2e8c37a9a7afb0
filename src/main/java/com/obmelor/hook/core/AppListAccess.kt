// Accessor: the adapted-app list the view model holds.
package com.obmelor.hook.core

import com.obmelor.hook.activity.AppItem
import com.obmelor.hook.activity.MainViewModel

object AppListAccess {
    /**
     * Returns appList.value as of the call; later changes need another call.
     */
    fun appList(viewModel: MainViewModel): List<AppItem> = viewModel.appList.value
}
