// Masked slice length of UpdateBrowserClickListener's codeTable (see shared/DESIGN.md).
package com.obmelor.hook;

public final class OffsetMasks {
    // wanted = 37: the slice at 26 up to the next one at 63.
    public static int offsetMask = 37 ^ -480;
}
