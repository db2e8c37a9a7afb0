// One-string decoder stand-in and guard used by UpdateClickListener (see shared/DESIGN.md).
package com.obmelor.hook;

public final class LongNoise {
    // Stand-in for a one-string decoder: returns the given string unchanged; only called in a print/parse branch that the guards keep from running.
    public static String longText(String text) {
        // Identity on the argument; null passes through.
        return text;
    }

    // Guard: not positive, so UpdateClickListener.runClickAction runs the update action.
    public static int state() {
        // Returns -1 on every call; no field backs it, so it cannot change at run time.
        return -1;
    }
}
