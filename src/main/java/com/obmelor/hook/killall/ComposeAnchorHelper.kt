// Accessor, a masked number and a hidden-string decoder stand-in (returns the stored values unchanged, see shared/DESIGN.md).
package com.obmelor.hook.killall

import android.content.Context
import android.content.Intent

/**
 * Wraps Context.startActivity and a short-to-char conversion; neither member keeps any state
 * between calls.
 */
object ComposeAnchorHelper {
    // Accessor: starts the given intent from the context.
    fun startActivity(context: Context, intent: Intent) {
        // When no activity matches the intent, Context.startActivity throws
        // ActivityNotFoundException, and this wrapper lets it reach the caller.
        context.startActivity(intent)
    }


    // Stand-in decoder: the stored values as characters, key not applied.
    fun decodeChars(raw: ShortArray, start: Int, len: Int, key: Int): String =
        String(CharArray(len) { raw[start + it].toInt().toChar() })
}
