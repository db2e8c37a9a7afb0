// Guard and one-string decoder stand-in used by the update-check runnables (see shared/DESIGN.md).
package com.obmelor.hook;

public final class DoubleNoise {
    // Guard: negative, so CheckUpdateRunnable.getUpdateInfo and ShowErrorRunnable.getActivity yield their values and StartupRunnable's constructor skips its print/parse branch.
    public static int state() {
        // Returns -1 on every call; the same value feeds three callers, so all three always agree.
        return -1;
    }

    // Stand-in for a one-string decoder: returns the given string unchanged; only called in a print/parse branch that the guards keep from running.
    public static String doubleText(String text) {
        // Returns the exact reference given, null included.
        return text;
    }
}
