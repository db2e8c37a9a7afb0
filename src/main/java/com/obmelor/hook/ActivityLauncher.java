// Accessor (starts an activity) and guard used by the dialog click listeners.
package com.obmelor.hook;

import android.content.Context;
import android.content.Intent;

public final class ActivityLauncher {
    // Accessor: starts the given intent from the given activity (UpdateBrowserClickListener).
    public static void launch(Context context, Intent intent) {
        // Passes the intent through untouched, so any flags or extras must already be set by the
        // caller.
        context.startActivity(intent);
    }

    // Guard: not positive, so IntegerClickListener.dialogFor builds its dialog.
    public static int getFlag() {
        // Returns -1 on every call and reads no state, so the result never changes.
        return -1;
    }
}
