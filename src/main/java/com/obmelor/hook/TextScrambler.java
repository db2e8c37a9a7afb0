// One-string decoder stand-in and guard used by the click listeners (see shared/DESIGN.md).
package com.obmelor.hook;

/**
 * Holds no state; both methods are static.
 */
public final class TextScrambler {
    // Stand-in for a one-string decoder: returns the given string unchanged; only called in a print/parse branch that the guards keep from running.
    public static String decode(String text) {
        // Nothing is transformed, so the same object comes back, and a null argument is returned
        // as null.
        return text;
    }

    // Guard: negative, so DoubleParseClickListener.onClick skips its print/parse branch.
    public static int getFlag() {
        return -1;
    }
}
