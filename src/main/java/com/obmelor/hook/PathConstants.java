// Masked path-builder capacity of UIComponents8 (see shared/DESIGN.md).
package com.obmelor.hook;

public final class PathConstants {
    // wanted = 18: the number of path nodes UIComponents8 adds (three bars of six nodes).
    public static int encodedCapacity = 18 ^ 0xfffffd6a;
}
