// Masked drag threshold of DragTouchListener (see shared/DESIGN.md).
package com.obmelor.hook;

public final class DragSlop {
    // wanted = 10: drag threshold in pixels per move step (no comment gives one; a small slop).
    public static int masked = 10 ^ 0xfffffd3c;
}
