// Hidden-string decoder stand-in used by UpdateNotifyTask (see shared/DESIGN.md).
package com.obmelor.hook;

public final class SecondaryDecoder {
    // Stand-in for a hidden-string decoder: returns the stored values as characters unchanged, key ignored (see shared/DESIGN.md).
    public static String decodeText(short[] data, int offset, int length, int key) {
        // Delegates unchanged to ShortArrayDecoder.decodeChars; offset plus length must stay
        // within data, or the copy throws.
        return ShortArrayDecoder.decodeChars(data, offset, length, key);
    }
}
