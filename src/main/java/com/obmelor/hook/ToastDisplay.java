// Toast accessor used by UpdateNotifyTask.
package com.obmelor.hook;

import android.widget.Toast;

public final class ToastDisplay {
    // Accessor: shows the given toast.
    public static void show(Toast toast) {
        // A null toast throws NullPointerException here, since show is called on it directly.
        toast.show();
    }
}
