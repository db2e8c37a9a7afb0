// Guard: fixed value chosen so that DoubleParseClickListener.getActivity yields the activity.
package com.obmelor.hook;

public final class BranchSwitch {
    // Guard: positive, so DoubleParseClickListener.getActivity yields the activity.
    public static int getFlag() {
        // Returns 1 on every call and reads no state, so every caller sees the same branch.
        return 1;
    }
}
