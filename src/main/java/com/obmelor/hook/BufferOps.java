// StringBuffer accessor used by the update-check runnables.
package com.obmelor.hook;

public final class BufferOps {
    // Accessor: sb.append(text).
    public static StringBuffer append(StringBuffer buffer, String text) {
        // StringBuffer's append is synchronized, so the buffer is locked for each call.
        return buffer.append(text);
    }
}
