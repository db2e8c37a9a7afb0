// Exception accessor and hidden-string decoder stand-in used by UpdateBrowserClickListener (see shared/DESIGN.md).
package com.obmelor.hook;

public final class ExceptionText {
    // Accessor: e.getMessage().
    public static String messageOf(Exception e) {
        // Returns the detail message, which is null when the exception was built without one; a
        // null e throws NullPointerException.
        return e.getMessage();
    }

    // Stand-in for a hidden-string decoder: returns the stored values as characters unchanged, key ignored (see shared/DESIGN.md).
    public static String decodeChars(short[] data, int offset, int length, int key) {
        // Delegates to ShortArrayDecoder.decodeChars with all four arguments unchanged.
        return ShortArrayDecoder.decodeChars(data, offset, length, key);
    }
}
