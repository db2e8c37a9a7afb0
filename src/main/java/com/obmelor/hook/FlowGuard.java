// Guard: fixed value chosen so that UpdateClickListener.getDialog yields the dialog and ShowErrorRunnable skips its print.
package com.obmelor.hook;

public final class FlowGuard {
    // Guard: positive, so UpdateClickListener.getDialog yields the dialog and ShowErrorRunnable's constructor skips its print/parse branch.
    public static int state() {
        // Returns 1 on every call; two callers read it, so both always see the same value.
        return 1;
    }
}
