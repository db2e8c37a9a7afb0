// Guard: fixed value chosen so that FloatClickListener.dialogFor builds its dialog.
package com.obmelor.hook;

public final class ConditionFlag {
    // Guard: negative, so FloatClickListener.dialogFor builds its dialog.
    public static int getFlag() {
        // Returns -1 on every call; nothing can change it at run time.
        return -1;
    }
}
