// Hidden-string decoder stand-in, guard and toast accessor used by the update runnables (see shared/DESIGN.md).
package com.obmelor.hook;

import android.widget.Toast;

public final class ToastOps {
    // Stand-in for a hidden-string decoder: returns the stored values as characters unchanged, key ignored (see shared/DESIGN.md).
    public static String decode(short[] data, int offset, int length, int key) {
        // Forwards all four arguments unchanged to ShortArrayDecoder.decodeChars and returns its
        // result.
        return ShortArrayDecoder.decodeChars(data, offset, length, key);
    }

    // Guard: negative, so StartupRunnable.runStartup runs the startup task.
    public static int state() {
        // The value is fixed at -1, so every caller comparing it takes the same branch on every
        // call.
        return -1;
    }

    // Accessor: shows the given toast.
    public static void show(Toast toast) {
        // A null toast throws NullPointerException.
        toast.show();
    }
}
