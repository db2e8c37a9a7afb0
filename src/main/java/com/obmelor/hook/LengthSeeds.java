// Masked slice length of CheckUpdateRunnable's encoded texts (see shared/DESIGN.md).
package com.obmelor.hook;

public final class LengthSeeds {
    // wanted = 21: the error prefix, offset 0 up to the next slice at 21.
    public static int seed = 21 ^ 0xfffffe3e;
}
