// Guard, masked slice length and one-string decoder stand-in used by the click listeners (see shared/DESIGN.md).
package com.obmelor.hook;

public final class CodeDecoder {
    // Guard: negative, so UpdateBrowserClickListener.dialogFor builds its dialog.
    public static int getFlag() {
        // Returns -1 every time; it holds no state.
        return -1;
    }

    // wanted = 24: length of codeTable's slice at 70 (the next slice starts at 94).
    public static int sizeMask = 24 ^ 176;

    // Stand-in for a one-string decoder: returns the given string unchanged; only called in a print/parse branch that the guards keep from running.
    public static String decode(String text) {
        // Identity on the argument; null passes through as null.
        return text;
    }
}
