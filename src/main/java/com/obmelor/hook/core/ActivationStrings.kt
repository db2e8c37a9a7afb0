// Guards, masked numbers, accessors and a hidden-string decoder stand-in (returns the stored values unchanged, see shared/DESIGN.md).
package com.obmelor.hook.core

import com.obmelor.hook.activity.MainActivity
import com.obmelor.hook.activity.MainViewModel

/**
 * SEED holds 787 (0x313), which a caller's xor with 0x315 turns back into 6. lsposedVersion and
 * isEnabled only forward to the activity and the view model, reading isEnabled.value at call time.
 * decodeShorts turns raw[start] through raw[start + len - 1] into characters and ignores key. It
 * throws when that range leaves the array.
 */
object ActivationStrings {
    // Guard: positive, so the print/parse branch (<= 0) never runs.
    fun value(): Int = 1

    // Guard: positive, so the FAB menu is collapsed.
    fun check(): Int = 1

    // wanted 6: the label's slice length (the whole 6-entry array).
    val SEED = 6 xor 0x315

    // Accessor: the LSPosed version the activity reports.
    fun lsposedVersion(activity: MainActivity): String? = activity.lsposedVersion()

    // Accessor: the view model's enabled flag.
    fun isEnabled(viewModel: MainViewModel): Boolean = viewModel.isEnabled.value

    // Stand-in decoder: the stored values as characters, key not applied.
    fun decodeShorts(raw: ShortArray, start: Int, len: Int, key: Int): String =
        String(CharArray(len) { raw[start + it].toInt().toChar() })
}
