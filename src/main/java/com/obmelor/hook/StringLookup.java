// Hidden-string decoder stand-ins, a guard and a masked slice length (see shared/DESIGN.md).
package com.obmelor.hook;

public final class StringLookup {
    // Stand-in for a hidden-string decoder: returns the stored values as characters unchanged, key ignored (see shared/DESIGN.md).
    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayDecoder.decodeChars(data, offset, length, key);
    }

    // Stand-in for a one-string decoder: returns the given string unchanged; only called in a print/parse branch that the guards keep from running.
    public static String decode(String text) {
        return text;
    }

    // Guard: positive, so the print/parse branches of SearchQueryChangeAction and SearchExpandAction never run.
    public static int count() {
        return 1;
    }

    // wanted = 3: SortMenuNameEntryLabel's text is its three stored values.
    public static int textLengthBase = 3 ^ 0xffffff89;
}
