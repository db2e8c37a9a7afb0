// Guard: fixed value chosen so that FloatClickListener's constructor skips its print.
package com.obmelor.hook;

public final class StateFlag {
    // Guard: positive, so FloatClickListener's constructor skips its print/parse branch.
    public static int getFlag() {
        // Returns 1 on every call, with no state behind it.
        return 1;
    }
}
