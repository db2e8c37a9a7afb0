// Toast accessor and guard used by the click listeners.
package com.obmelor.hook;

import android.widget.Toast;

public final class ToastShower {
    // Accessor: shows the given toast.
    public static void showToast(Toast toast) {
        // show is called directly on the argument, so a null toast throws NullPointerException.
        toast.show();
    }

    // Guard: negative, so IntegerClickListener.getActivity yields the activity.
    public static int getFlag() {
        // The value is fixed at -1 on every call.
        return -1;
    }
}
