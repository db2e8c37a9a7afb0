/*
 * Shows a Text whose string ActivationStrings.decodeShorts builds from a two-entry table with key
 * 2747; invoke lacks the operator modifier, so it must be called by name and not as
 * ScrollToTopMenuLabel().
 */
package com.obmelor.hook.activity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.obmelor.hook.core.ActivationStrings

internal object ScrollToTopMenuLabel {

    // Encoded label text, decoded at composition time
    private val shortTable = shortArrayOf(-27955, -26029)

    @Composable
    fun invoke() {
        // start and len cover both entries of shortTable, so len must change whenever the table's
        // length does.
        Text(
            text = ActivationStrings.decodeShorts(
                raw = shortTable,
                start = 0,
                len = 2,
                key = 2747
            )
        )
    }

}
