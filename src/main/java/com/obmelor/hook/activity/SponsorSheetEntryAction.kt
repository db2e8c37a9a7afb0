/*
 * Zero-argument click callback for a sponsor-sheet entry. Calling it runs the Alipay callback
 * first and the dismiss callback second, both fixed at construction.
 */
package com.obmelor.hook.activity

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class SponsorSheetEntryAction(private val onAlipayClick: Function0<Unit>?, private val onDismiss: Function0<Unit>?) : Lambda<Unit>(0), Function0<Unit> {

    // Runs the Alipay action, then closes the sheet
    override fun invoke() {

        // Alipay runs before dismissal; if it throws, or either callback is null, onDismiss never
        // runs.
        onAlipayClick!!.invoke()
        onDismiss!!.invoke()

    }

}
