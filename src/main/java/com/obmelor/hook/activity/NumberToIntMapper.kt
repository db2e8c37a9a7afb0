package com.obmelor.hook.activity

import com.obmelor.hook.activity.FlowOffsetHelper

internal object NumberToIntMapper : (Number) -> Int {

    override operator fun invoke(p1: Number): Int {
        val number = p1
        // toInt truncates fractions toward zero: 2.9 gives 2, -2.9 gives -2.
        val value = number.toInt()
        return invoke(value)
    }

    operator fun invoke(value: Int): Int {
        return FlowOffsetHelper.boxInt(value)
    }
}
