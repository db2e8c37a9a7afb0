/*
 * Callback that passes the main view model and the supplied context to ComposeConstants.bind each
 * time it is invoked.
 */
package com.obmelor.hook.activity

import android.content.Context
import com.obmelor.hook.ComposeConstants

/**
 * Implements (Context) -> Unit, so instances can be passed as callbacks.
 */
class LoadAppsAction(
    private val mainViewModel: MainViewModel,
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        ComposeConstants.bind(mainViewModel, context)
    }
}
