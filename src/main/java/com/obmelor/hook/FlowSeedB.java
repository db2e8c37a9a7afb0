// Masked slice length of UpdateNotifyTask's encoded texts (see shared/DESIGN.md).
package com.obmelor.hook;

public final class FlowSeedB {
    // wanted = 6: the up-to-date message, offset 6 up to the array's end (12).
    public static int value = 6 ^ 0x75;
}
