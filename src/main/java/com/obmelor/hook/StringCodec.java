// Hidden-string decoder stand-ins used by the click listeners (see shared/DESIGN.md).
package com.obmelor.hook;

public final class StringCodec {
    // Stand-in for a hidden-string decoder: returns the stored values as characters unchanged, key ignored (see shared/DESIGN.md).
    public static String decodeChars(short[] data, int offset, int length, int key) {
        // Copies length shorts from data[offset] on into a new String through
        // ShortArrayDecoder.decodeChars.
        return ShortArrayDecoder.decodeChars(data, offset, length, key);
    }

    // Stand-in for a one-string decoder: returns the given string unchanged; only called in a print/parse branch that the guards keep from running.
    public static String decode(String text) {
        // Returns the argument itself; overload resolution picks this version for a String
        // argument.
        return text;
    }
}
