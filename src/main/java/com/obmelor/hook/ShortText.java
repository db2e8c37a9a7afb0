// Hidden-string decoder stand-ins used by the update runnables (see shared/DESIGN.md).
package com.obmelor.hook;

public final class ShortText {
    // Stand-in for a hidden-string decoder: returns the stored values as characters unchanged, key ignored (see shared/DESIGN.md).
    public static String decode(short[] data, int offset, int length, int key) {
        // Delegates to ShortArrayDecoder.decodeChars; each element in range becomes one char, and
        // out-of-range indices throw.
        return ShortArrayDecoder.decodeChars(data, offset, length, key);
    }

    // Stand-in for a one-string decoder: returns the given string unchanged; only called in a print/parse branch that the guards keep from running.
    public static String longText(String text) {
        // Returns its argument unchanged, so null stays null and the same reference comes back.
        return text;
    }
}
