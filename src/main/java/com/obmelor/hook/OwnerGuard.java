// Guard: fixed value chosen so that CheckUpdateRunnable.getActivity yields the activity.
package com.obmelor.hook;

public final class OwnerGuard {
    // Guard: negative, so CheckUpdateRunnable.getActivity yields the activity.
    public static int state() {
        // Returns -1 on every call and keeps no state.
        return -1;
    }
}
