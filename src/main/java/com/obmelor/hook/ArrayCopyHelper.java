// Toast accessor, hidden-string decoder stand-ins and a guard used by the Compose pieces (see shared/DESIGN.md).
package com.obmelor.hook;

import android.widget.Toast;

public final class ArrayCopyHelper {
    // Accessor: shows the given toast.
    public static void show(Toast toast) {
        // Shows the toast exactly as built; its text and duration come from whoever created it.
        toast.show();
    }

    // Stand-in for a hidden-string decoder: returns the stored values as characters unchanged, key ignored (see shared/DESIGN.md).
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        // Delegates to ShortArrayDecoder.decodeChars, so each of the length values from
        // data[offset] on becomes one char; length 0 yields an empty string.
        return ShortArrayDecoder.decodeChars(data, offset, length, key);
    }

    // Stand-in for a hidden-string decoder: returns the stored values as characters unchanged, key ignored (see shared/DESIGN.md).
    public static String decodeString(short[] data, int offset, int length, int key) {
        // Same delegation as decodeShorts, so both give identical output for identical arguments.
        return ShortArrayDecoder.decodeChars(data, offset, length, key);
    }

    // Stand-in for a one-string decoder: returns the given string unchanged; only read by a print branch that the guards keep from running.
    public static String text(String text) {
        // The reference passed in is the reference returned, null included.
        return text;
    }
}
