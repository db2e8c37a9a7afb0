// Masked Compose skip mask (see shared/DESIGN.md).
package com.obmelor.hook;

public final class HookKeys {
    // wanted = 17 (0b10001): ScreensItemLambda's skip mask (($changed & 17) == 16), as on the tree's other LazyItemScope lambdas.
    public static int skipMaskKey = 17 ^ -0x25;
}
