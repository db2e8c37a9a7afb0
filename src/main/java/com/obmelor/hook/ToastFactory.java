// Toast and print accessors and a hidden-string decoder stand-in used by UpdateBrowserClickListener (see shared/DESIGN.md).
package com.obmelor.hook;

import android.content.Context;
import android.widget.Toast;

public final class ToastFactory {
    // Accessor: Toast.makeText(context, text, duration).
    public static Toast makeText(Context context, String text, int duration) {
        // The duration is passed through unchanged; the caller passes 0, which is
        // Toast.LENGTH_SHORT.
        return Toast.makeText(context, text, duration);
    }

    // Accessor: prints the given message.
    public static void print(StringBuffer message) {
        // println(Object) writes the buffer's current contents as text to standard output.
        System.out.println(message);
    }

    // Stand-in for a hidden-string decoder: returns the stored values as characters unchanged, key ignored (see shared/DESIGN.md).
    public static String decodeChars(short[] data, int offset, int length, int key) {
        // All four arguments go unchanged to ShortArrayDecoder.decodeChars, and its result is
        // returned as is.
        return ShortArrayDecoder.decodeChars(data, offset, length, key);
    }
}
