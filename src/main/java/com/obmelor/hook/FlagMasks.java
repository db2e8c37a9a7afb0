// Masked slice length of UpdateBrowserClickListener's codeTable (see shared/DESIGN.md).
package com.obmelor.hook;

public final class FlagMasks {
    // wanted = 26: length of codeTable's slice at 0 (the next starts at 26); the same field ^ -81 gives 12, the slice at 94 up to the table's end (106).
    public static int flagMask = 26 ^ -71;
}
