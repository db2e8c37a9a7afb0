/*
 * Boolean callback that holds a view model, a context and an activity, so a single toggle value
 * can be handed to two helpers that need them. Nothing is kept between calls, so each invocation
 * depends only on its argument.
 */
package com.obmelor.hook.activity

import android.content.Context
import com.obmelor.hook.StringSwitchHelper
import com.obmelor.hook.core.ActivityFlowHelper

/**
 * Implements (Boolean) -> Unit, so an instance can be passed directly wherever a Boolean callback
 * is expected.
 */
internal class DynamicColorToggleAction(
    private val viewModel: MainViewModel,
    private val context: Context,
    private val mainActivity: MainActivity
) : (Boolean) -> Unit {

    // Stores the new setting first, then applies it to the running activity.
    override fun invoke(checked: Boolean) {
        StringSwitchHelper.applyFlag(viewModel, context, checked)
        ActivityFlowHelper.applyToActivity(mainActivity, checked)
    }
}
