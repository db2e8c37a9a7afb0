// Dialog accessor used by UpdateClickListener.
package com.obmelor.hook;

import android.app.Dialog;

public final class DialogOps {
    // Accessor: dismisses the given dialog.
    public static void dismiss(Dialog dialog) {
        // No state and no checks: one dismiss call per invocation.
        dialog.dismiss();
    }
}
