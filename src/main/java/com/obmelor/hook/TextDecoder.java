// One-string and short-array decoder stand-ins, a masked slice length and a guard (see shared/DESIGN.md).
package com.obmelor.hook;

public final class TextDecoder {
    // Stand-in for a one-string decoder: returns the given string unchanged; only called in a print/parse branch that the guards keep from running.
    public static String decode(String text) {
        // Identity on the argument; null passes through.
        return text;
    }

    // Stand-in for a hidden-string decoder: returns the stored values as characters unchanged, key ignored (see shared/DESIGN.md).
    public static String decodeText(short[] data, int offset, int length, int key) {
        // Delegates to ShortArrayDecoder.decodeChars with the arguments unchanged; indices outside
        // data throw.
        return ShortArrayDecoder.decodeChars(data, offset, length, key);
    }

    // wanted = 12: UpdateCheckTask's slice at 21 up to the array's end (33).
    public static int seed = 12 ^ 0xfffffe86;

    // Guard: negative, so DoubleParseClickListener's constructor skips its print/parse branch.
    public static int getFlag() {
        // Returns -1 on every call, with no state behind it.
        return -1;
    }
}
