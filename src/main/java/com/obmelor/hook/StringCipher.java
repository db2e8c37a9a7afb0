// Hidden-string decoder stand-in and masked slice length (see shared/DESIGN.md).
package com.obmelor.hook;

public final class StringCipher {
    // Stand-in for a hidden-string decoder: returns the stored values as characters unchanged, key ignored (see shared/DESIGN.md).
    public static String decode(short[] data, int offset, int length, int key) {
        // Delegates to ShortArrayDecoder.decodeChars with the arguments unchanged.
        return ShortArrayDecoder.decodeChars(data, offset, length, key);
    }

    // wanted = 2: the clear icon's description is the two stored values (the caller takes ~lengthMask).
    public static int lengthMask = ~2;
}
