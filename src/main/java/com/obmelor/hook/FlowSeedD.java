// Masked slice length of UpdateCheckTask's encoded texts (see shared/DESIGN.md).
package com.obmelor.hook;

public final class FlowSeedD {
    // wanted = 21: the error prefix, offset 0 up to the next slice at 21.
    public static int value = 21 ^ 0xffffff13;
}
