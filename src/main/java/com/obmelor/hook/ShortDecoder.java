// Guard and hidden-string decoder stand-in used by the update classes (see shared/DESIGN.md).
package com.obmelor.hook;

public final class ShortDecoder {
    // Guard: negative, so CheckUpdateRunnable.getSafeHandler, UpdateClickListener.getActivity and ShowErrorRunnable.getEncodedShorts yield their values.
    public static int state() {
        // Returns -1 on every call; three callers in two classes share this one value, so they
        // always agree.
        return -1;
    }

    // Stand-in for a hidden-string decoder: returns the stored values as characters unchanged, key ignored (see shared/DESIGN.md).
    public static String decode(short[] data, int offset, int length, int key) {
        // Copies length shorts from data[offset] onward via ShortArrayDecoder.decodeChars.
        return ShortArrayDecoder.decodeChars(data, offset, length, key);
    }
}
