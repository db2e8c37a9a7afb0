/*
 * A no-argument callback that marks the caller-owned search state expanded through
 * setSearchExpanded. Its constructor and invoke also run counter checks that parse decoded text
 * with valueOf and print the number; text that is not a valid number throws NumberFormatException
 * out of the constructor or invoke.
 */
package com.obmelor.hook.activity

import androidx.compose.runtime.MutableState
import com.obmelor.hook.StringLookup
import com.obmelor.hook.killall.StringDecoder2
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callback that only ever sets isSearchExpanded to true. It never collapses the
 * search.
 */
internal class SearchExpandAction(private val isSearchExpanded: MutableState<Boolean>) : Lambda<Unit>(0), () -> Unit {

    init {
        val i = ActivityFlowCounterD.count()
        if (i <= 0) {
            val f = java.lang.Float.valueOf(ComposerFlowHelper.decode("Ph8SRb"))
            println(f)
        }
    }

    override fun invoke() {
        // Runs before the checks, so the search is already expanded if a parse below throws.
        setSearchExpanded(isSearchExpanded, true)
        val i = StringDecoder2.count()
        // Unlike the other checks, this one passes on zero or any positive count.
        if (i >= 0) {
            val d = java.lang.Double.valueOf(ActivityDoubleDecoder.decode("RvlSZtnhtNM"))
            println(d)
        }
        val i1 = StringLookup.count()
        if (i1 <= 0) {
            val l = java.lang.Long.valueOf(ActivityLongDecoder.decode("p1Bxo0S8yEfAOqL70hloshW"))
            println(l)
        }
    }
}
