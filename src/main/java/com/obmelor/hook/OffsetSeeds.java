// Masked slice length of CheckUpdateRunnable's encoded texts (see shared/DESIGN.md).
package com.obmelor.hook;

public final class OffsetSeeds {
    // wanted = 12: the slice at 21 up to the array's end (33).
    public static int seed = 12 ^ 0x3db;
}
