// Hidden-string decoder stand-in used by UpdateCheckTask (see shared/DESIGN.md).
package com.obmelor.hook;

public final class ExceptionMessageHelper {
    // Stand-in for a hidden-string decoder (its result is unused): returns the stored values as characters unchanged, key ignored (see shared/DESIGN.md).
    public static String reportException(short[] data, int offset, int length, int key) {
        // Copies length values from data[offset] on through ShortArrayDecoder.decodeChars; an
        // offset or length outside data throws before any text is returned.
        return ShortArrayDecoder.decodeChars(data, offset, length, key);
    }
}
