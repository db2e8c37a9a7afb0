// Hidden-string decoder stand-in, masked Compose masks and a guard used by the Compose pieces (see shared/DESIGN.md).
package com.obmelor.hook;

public final class ColorSchemeAccessor {
    // Stand-in for a hidden-string decoder: returns the stored values as characters unchanged, key ignored (see shared/DESIGN.md).
    public static String decode(short[] data, int offset, int length, int key) {
        // Copies length shorts from data[offset] on, each cast to char, via
        // ShortArrayDecoder.decodeChars; a negative length throws NegativeArraySizeException.
        return ShortArrayDecoder.decodeChars(data, offset, length, key);
    }

    // Guard: not positive, so CloseSearchAction resets the search query.
    public static int schemeCount() {
        // Constant -1; no state is read.
        return -1;
    }
}
