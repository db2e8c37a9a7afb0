/*
 * Negates a Number as an Int and passes the result through FlowOffsetHelper.boxInt.
 */
package com.obmelor.hook.activity

import com.obmelor.hook.activity.FlowOffsetHelper

internal object NegatedNumberToIntMapper : (Number) -> Int {

    override operator fun invoke(number: Number): Int {
        // toInt truncates fractions, so 2.7 ends up as -2.
        val value = number.toInt()
        return invoke(value)
    }

    operator fun invoke(value: Int): Int {
        return FlowOffsetHelper.boxInt(-value)
    }
}
