// Text and toast accessors and a masked slice length used by ShowErrorRunnable (see shared/DESIGN.md).
package com.obmelor.hook;

import android.content.Context;
import android.widget.Toast;

public final class TextOps {
    // Accessor: sb.toString().
    public static String asString(StringBuffer buffer) {
        // Copies the buffer's current contents, so later appends do not change the returned
        // string.
        return buffer.toString();
    }

    // wanted = 8: ShowErrorRunnable's prefix is all eight stored values.
    public static int lengthSeed = 8 ^ 0xfffffd53;

    // Accessor: Toast.makeText(context, text, duration).
    public static Toast makeToast(Context context, String text, int duration) {
        // Builds the toast but does not show it.
        return Toast.makeText(context, text, duration);
    }
}
