// Guard: fixed value chosen so that the update runnables post and read their exception.
package com.obmelor.hook;

public final class SignSource {
    // Guard: not negative, so CheckUpdateRunnable.postRunnable posts and ShowErrorRunnable.getException yields the exception.
    public static int state() {
        // Returns 1 on every call, so the two callers always take the same side.
        return 1;
    }
}
