// Guard: fixed value chosen so that SearchStateLambda.invoke returns Unit.
package com.obmelor.hook;

public final class ResultGuard {
    // Guard: negative, so SearchStateLambda.invoke yields Unit.
    public static int resultCount() {
        return -1;
    }
}
