// Hidden-string decoder stand-in, masked numbers and guards used by the Compose pieces (see shared/DESIGN.md).
package com.obmelor.hook;

import kotlin.jvm.functions.Function1;

public final class StringDecoder {
    /**
     * The single shared instance that let passes to every block, so check runs on this one object
     * each time.
     */
    private static final StringDecoder INSTANCE = new StringDecoder();

    // Stand-in for a hidden-string decoder: returns the stored values as characters unchanged, key ignored (see shared/DESIGN.md).
    public static String decode(short[] data, int offset, int length, int key) {
        // Delegates to ShortArrayDecoder.decodeChars with the arguments unchanged.
        return ShortArrayDecoder.decodeChars(data, offset, length, key);
    }

    // wanted = 3 (0b11): SkippableBackArrowIcon's skip mask (($changed & 3) == 2).
    public static int skipMaskKey = 3 ^ -0x3e0;

    // Guard: positive, so OpenSearchButton skips its print/parse branch.
    public static int lookupCount() {
        return 1;
    }

    // Guard: positive, so NavHostContentTransform's init skips its print/parse branch.
    public static int decoderCount() {
        return 1;
    }

    // wanted = 2: CloseSearchIcon's description is its two stored values.
    public static int key = 2 ^ 0xFFFFFC29;

    // Scope call the callers use as StringDecoder.let { it.check() ... }: runs block on this guard.
    public static <R> R let(Function1<? super StringDecoder, ? extends R> block) {
        // Returns whatever block returns; an exception thrown by block propagates unchanged.
        return block.invoke(INSTANCE);
    }

    // Guard: not negative, so AppsFabMenuScrollToBottomAction keeps the filtered list.
    public int check() {
        // Returns 1 every time, on any instance.
        return 1;
    }
}
