// Log and toast accessors used by the update tasks.
package com.obmelor.hook;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class StringConverter {
    // Accessor: logs the given message as an error.
    public static void logError(CharSequence message) {
        // The tag is the simple class name, StringConverter; String.valueOf turns a null message
        // into the text null.
        Log.e(StringConverter.class.getSimpleName(), String.valueOf(message));
    }

    // Accessor: Toast.makeText(context, text, duration).
    public static Toast makeToast(Context context, String text, int duration) {
        // Builds the toast but does not show it; the caller must call show.
        return Toast.makeText(context, text, duration);
    }
}
