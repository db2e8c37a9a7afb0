// Hidden-string decoder stand-in, masked Compose masks and a guard used by the Compose pieces (see shared/DESIGN.md).
package com.obmelor.hook;

public final class ColorSchemeAccessor {
    // Stand-in for a hidden-string decoder: returns the stored values as characters unchanged, key ignored (see shared/DESIGN.md).
    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayDecoder.decodeChars(data, offset, length, key);
    }

    // wanted = 0b1011: UIComponents17's skip mask; it also unmasks that Text call's $changed 0x30006 (text and fontWeight static) and default mask 0xffda (modifier, fontSize, fontStyle, fontFamily..onTextLayout defaulted).
    public static int maskSeed = 11 ^ 0xfffffd02;

    // wanted = 0b1011: UiComponentsSingleton21's skip mask (($changed & mask) == 2).
    public static int CHANGED_MASK_KEY = 11 ^ 0xfffffd02;

    // Guard: not positive, so SearchStateLambda resets the search query.
    public static int schemeCount() {
        return -1;
    }
}
