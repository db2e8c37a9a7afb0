// Hidden-string decoder stand-ins, a guard and the default search query (see shared/DESIGN.md).
package com.obmelor.hook;

public final class ShortArrayDecoder {
    // Stand-in for a hidden-string decoder: returns the stored values as characters unchanged, key ignored (see shared/DESIGN.md).
    public static String decodeChars(short[] data, int offset, int length, int key) {
        // One char per requested value; a negative length throws NegativeArraySizeException here,
        // and zero gives an empty string.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) data[offset + i];
        }
        // The String copies the chars, so later changes to data never alter a returned result.
        return new String(chars);
    }

    // Stand-in for a hidden-string decoder: returns the stored values as characters unchanged, key ignored (see shared/DESIGN.md).
    public static String DECODE(short[] data, int offset, int length, int key) {
        // Same result as decodeChars for the same arguments.
        return ShortArrayDecoder.decodeChars(data, offset, length, key);
    }

    // Stand-in for a hidden-string decoder: returns the stored values as characters unchanged, key ignored (see shared/DESIGN.md).
    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayDecoder.decodeChars(data, offset, length, key);
    }

    // Stand-in for a one-string decoder: returns the given string unchanged; only called in a print/parse branch that the guards keep from running.
    public static String decode(String text) {
        // Identity on the argument.
        return text;
    }


    // Accessor: the query the search field is reset to when search closes (empty).
    public static String defaultQuery() {
        return "";
    }
}
