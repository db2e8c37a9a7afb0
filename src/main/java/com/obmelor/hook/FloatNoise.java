// One-string decoder stand-in used by StartupRunnable (see shared/DESIGN.md).
package com.obmelor.hook;

public final class FloatNoise {
    // Stand-in for a one-string decoder: returns the given string unchanged; only called in a print/parse branch that the guards keep from running.
    public static String floatText(String text) {
        // Hands back the very string it received, so the output always equals the input.
        return text;
    }
}
