// Guard and one-string decoder stand-in used by the click listeners (see shared/DESIGN.md).
package com.obmelor.hook;

public final class LabelDecoder {
    // Guard: positive, so UpdateBrowserClickListener.getActivity yields the activity and its constructor skips its print/parse branch.
    public static int getFlag() {
        // Fixed 1 on every call; two branches in one class depend on it.
        return 1;
    }

    // Stand-in for a one-string decoder: returns the given string unchanged; only called in a print/parse branch that the guards keep from running.
    public static String decode(String text) {
        // The result is the argument itself, null included.
        return text;
    }
}
