// Guard: fixed value chosen so that CloseSearchAction.invoke returns Unit.
package com.obmelor.hook;

public final class ResultGuard {
    // Guard: negative, so CloseSearchAction.invoke yields Unit.
    public static int resultCount() {
        // Fixed -1 on every call; no state is read.
        return -1;
    }
}
