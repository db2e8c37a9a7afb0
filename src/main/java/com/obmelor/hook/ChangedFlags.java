// Masked Compose change flags (see shared/DESIGN.md).
package com.obmelor.hook;

public final class ChangedFlags {
    // wanted = 0: $changed of the back-arrow Icon call in ComposableSingletonsUIComponentsKt3, nothing claimed unchanged so Icon does its work.
    public static int iconChanged = 0 ^ 0x13d;
}
