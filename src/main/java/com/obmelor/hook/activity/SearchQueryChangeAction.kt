/*
 * A one-argument callback that stores each new text into the caller-owned searchQuery state via
 * setSearchQuery, so composables reading that state recompose with it. The constructor and invoke
 * also run counter checks that, on zero or negative counts, parse decoded text with valueOf and
 * print it; invalid numeric text throws NumberFormatException out of either.
 */
package com.obmelor.hook.activity

import androidx.compose.runtime.MutableState
import com.obmelor.hook.FloatStringDecoder
import com.obmelor.hook.StringLookup
import com.obmelor.hook.core.CoreStepCounter
import com.obmelor.hook.killall.FloatTextDecoder
import com.obmelor.hook.killall.IntegerTextDecoder
import com.obmelor.hook.killall.KillallStepCounter
import kotlin.jvm.internal.Lambda

/**
 * Text-change callback of arity one. The new text is written to searchQuery first, so that update
 * stands even if a later decode or valueOf call throws.
 */
internal class SearchQueryChangeAction(private val searchQuery: MutableState<String>) : Lambda<Unit>(1), (String) -> Unit {

    init {
        val i = StringLookup.count()
        if (i <= 0) {
            val l = java.lang.Long.valueOf(FloatStringDecoder.decode("y1"))
            println(l)
        }
    }

    override fun invoke(query: String) {
        setSearchQuery(searchQuery, query)
        val i = CoreStepCounter.count()
        // The print happens only when the counter is zero or negative.
        if (i <= 0) {
            val integer = java.lang.Integer.valueOf(IntegerTextDecoder.decode("640qzapPIKkbWMgVSNqeGiXOW"))
            println(integer)
        }
        // Checked independently of the first counter, so one call may print both numbers, one of
        // them or none.
        val i1 = KillallStepCounter.count()
        if (i1 <= 0) {
            val f = java.lang.Float.valueOf(FloatTextDecoder.decode("YL1c2fMQe5blJE7ZOy4JpxyC"))
            println(f)
        }
    }
}
