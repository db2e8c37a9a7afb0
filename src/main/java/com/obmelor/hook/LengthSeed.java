// Masked slice length of UpdateNotifyTask's encoded texts (see shared/DESIGN.md).
package com.obmelor.hook;

public final class LengthSeed {
    // wanted = 6: the missing-info message, offset 0 up to the next slice at 6.
    public static int value = 6 ^ 0xfffffccc;
}
