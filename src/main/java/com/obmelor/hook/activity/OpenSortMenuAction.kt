/*
 * Click handler that calls ActivityCharSlicer.activate with the held view model and true, then
 * prints a decoded number when a core counter is zero or below.
 */
package com.obmelor.hook.activity

import com.obmelor.hook.StringLookup
import com.obmelor.hook.core.CoreState
import com.obmelor.hook.core.CoreTextDecoder

/**
 * Being a () -> Unit, an instance can be passed straight as a click handler.
 */
class OpenSortMenuAction(private val extensionViewModel: ExtensionViewModel) :
    () -> Unit {

    /**
     * Checked once per construction, not once per click.
     */
    init {
        if (ActivityState.value() >= 0) {
            println(CoreTextDecoder.decode("umIXP6sTNH0ty253JOVEfWy").toLong())
        }
    }

    override fun invoke() {
        // Activation always runs, whatever the state check below.
        ActivityCharSlicer.activate(extensionViewModel, true)

        if (CoreState.value() <= 0) {
            println(StringLookup.decode("7Hqf4LnJooHMSsrNNFw3IA").toDouble())
        }
    }
}
