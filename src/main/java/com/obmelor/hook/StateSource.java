// Guard: fixed value chosen so that the runnables' getters yield their owner/activity.
package com.obmelor.hook;

public final class StateSource {
    // Guard: negative, so ShowErrorRunnable.getOwner and StartupRunnable.getActivity yield their values.
    public static int state() {
        // Returns -1 on every call; two runnables read it, so they always agree.
        return -1;
    }
}
