// Masked slice length, guard and one-string decoder stand-in used by the Compose pieces (see shared/DESIGN.md).
package com.obmelor.hook;

public final class FloatStringDecoder {
    // wanted = 2: ScrollToBottomMenuLabel's label is its two stored values.
    public static int lengthKey = 2 ^ 0x10F;

    // Stand-in for a one-string decoder: returns the given string unchanged; only called in a print/parse branch that the guards keep from running.
    public static String decode(String text) {
        // Identity on the argument; null passes through unchanged and no state is touched.
        return text;
    }
}
