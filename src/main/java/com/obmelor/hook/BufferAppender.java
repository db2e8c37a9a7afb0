// StringBuffer accessor and guard used by the update dialog's click listeners.
package com.obmelor.hook;

public final class BufferAppender {
    // Accessor: sb.append(text).
    public static StringBuffer append(StringBuffer buffer, String text) {
        // Appends in place and returns the same buffer, so calls can be chained; a null text
        // appends the four characters null.
        return buffer.append(text);
    }

    // Guard: positive, so IntegerClickListener's constructor skips its print/parse branch.
    public static int getFlag() {
        return 1;
    }
}
