// Guard: fixed value chosen so that CheckUpdateRunnable's constructor skips its print.
package com.obmelor.hook;

public final class InitGuard {
    // Guard: positive, so CheckUpdateRunnable's constructor skips its print/parse branch.
    public static int state() {
        // Returns 1 on every call and reads no state.
        return 1;
    }
}
