// Dialog accessor and guard used by the click listeners.
package com.obmelor.hook;

import android.app.Dialog;

public final class DialogHelper {
    // Accessor: shows the given dialog.
    public static void show(Dialog dialog) {
        // Calls show with no setup of its own, so the dialog must be fully built first.
        dialog.show();
    }

    // Guard: negative, so UpdateBrowserClickListener.getCodeTable yields the table and IntegerDecodeClickListener.onClick skips its print/parse branch.
    public static int getFlag() {
        // Fixed -1, read on each call.
        return -1;
    }
}
