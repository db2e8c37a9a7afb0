/*
 * Converts a Number to an Int, then passes it through FlowOffsetHelper.boxInt without negation.
 */
package com.obmelor.hook.activity

import com.obmelor.hook.activity.FlowOffsetHelper

internal object NumberToIntMapper : (Number) -> Int {

    override operator fun invoke(number: Number): Int {
        // Fractions truncate, so 2.7 becomes 2.
        val value = number.toInt()
        return invoke(value)
    }

    operator fun invoke(value: Int): Int {
        return FlowOffsetHelper.boxInt(value)
    }
}
