// Hidden-string decoder stand-in and guard used by the click listeners (see shared/DESIGN.md).
package com.obmelor.hook;

public final class CharTableDecoder {
    // Guard: positive, so the listeners' getActivity/dialogFor yield their values and IntegerDecodeClickListener's constructor skips its print/parse branch.
    public static int getFlag() {
        // Fixed 1, read afresh by each caller; it keeps no state between calls.
        return 1;
    }

    // Stand-in for a hidden-string decoder: returns the stored values as characters unchanged, key ignored (see shared/DESIGN.md).
    public static String decodeChars(short[] data, int offset, int length, int key) {
        // Throws ArrayIndexOutOfBoundsException when offset + length runs past data, since
        // decodeChars reads every index in that range.
        return ShortArrayDecoder.decodeChars(data, offset, length, key);
    }
}
