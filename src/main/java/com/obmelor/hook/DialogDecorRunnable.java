/*
 * Builds the marker for one shown dialog. run is queued by DialogInterceptor.onDialogShown and
 * adds a tinted square to the dialog's decor view. It hands the square's touches to a
 * DragTouchListener, together with the layout params, decor view and dialog. The captured
 * StackTraceInfo is stored as the square's tag. getInterceptor exposes the owning
 * DialogInterceptor to code that holds the runnable.
 */
package com.obmelor.hook;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Puts a small panel on a shown dialog's decor view; the panel's tag is where the dialog was shown from. */
class DialogDecorRunnable implements Runnable {
    private final DialogInterceptor interceptor;
    private final Dialog dialog;
    private final DialogInterceptor.StackTraceInfo info;

    DialogDecorRunnable(DialogInterceptor interceptor, Dialog dialog, DialogInterceptor.StackTraceInfo info) {
        this.interceptor = interceptor;
        this.dialog = dialog;
        this.info = info;
    }

    static DialogInterceptor getInterceptor(DialogDecorRunnable runnable) {
        return runnable.interceptor;
    }

    @Override
    public void run() {
        ViewGroup decor = (ViewGroup) dialog.getWindow().getDecorView();
        Context context = dialog.getContext();
        // 32 dp converted to pixels and truncated by the int cast: density 2.0 gives 64, density
        // 1.5 gives 48.
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        FrameLayout panel = new FrameLayout(context);
        // The colour is ARGB, so alpha 0x80 makes the square about half transparent over the
        // dialog.
        panel.setBackgroundColor(0x80FF5722);
        panel.setTag(info);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.START);
        panel.setOnTouchListener(new DragTouchListener(this, lp, panel, context, DialogInterceptor.PANEL_TAG, decor, dialog));
        decor.addView(panel, lp);
    }
}
