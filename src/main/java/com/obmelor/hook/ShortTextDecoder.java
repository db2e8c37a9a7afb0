// One-string decoder stand-in used by FloatClickListener (see shared/DESIGN.md).
package com.obmelor.hook;

public final class ShortTextDecoder {
    // Stand-in for a one-string decoder: returns the given string unchanged; only called in a print/parse branch that the guards keep from running.
    public static String decode(String text) {
        // The same reference comes back, so the result always equals the input, null included.
        return text;
    }
}
