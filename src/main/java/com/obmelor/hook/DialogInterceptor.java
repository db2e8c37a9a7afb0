/*
 * Takes a stack snapshot at onDialogShown for each shown dialog and queues a DialogDecorRunnable
 * that carries the snapshot into that dialog's window. showStackTraceInfo later turns the
 * snapshot's text into a plain AlertDialog titled with PANEL_TAG.
 */
package com.obmelor.hook;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Hook side. The host that hooks Dialog.show() calls {@link #onDialogShown} for each shown dialog:
 * the stack of that call is recorded and a {@link DialogDecorRunnable} is posted to the dialog's
 * decor view, which puts a small draggable panel there; a tap on the panel shows the stack.
 */
public class DialogInterceptor {
    /** Tag handed to the panel's touch listener; the title of the stack dialog. */
    static final String PANEL_TAG = "DialogInterceptor";

    /** Where a dialog was shown from. */
    public static class StackTraceInfo {
        final String dialogClass;
        final StackTraceElement[] stack;

        StackTraceInfo(Object dialog, StackTraceElement[] stack) {
            // Only the class name is kept, so the record holds no reference to the dialog itself.
            this.dialogClass = dialog.getClass().getName();
            this.stack = stack;
        }

        @Override
        public String toString() {
            StringBuilder text = new StringBuilder(dialogClass);
            // Each frame goes on its own line after the class name, so two frames give three lines
            // of text.
            for (StackTraceElement element : stack) text.append("\n  at ").append(element);
            return text.toString();
        }
    }

    public void onDialogShown(Dialog dialog) {
        // The new Throwable's stack starts at onDialogShown itself, and the frames of the caller
        // chain follow below it.
        StackTraceInfo info = new StackTraceInfo(dialog, new Throwable().getStackTrace());
        // Posting puts the panel work on the decor view's UI-thread queue, so it runs after the
        // current show call returns.
        dialog.getWindow().getDecorView().post(new DialogDecorRunnable(this, dialog, info));
    }

    /** Shows the recorded stack in a dialog of its own. */
    static void showStackTraceInfo(DialogInterceptor interceptor, Context context, String panelTag,
                                   ViewGroup decorView, Object dialog, StackTraceInfo info) {
        new AlertDialog.Builder(context).setTitle(panelTag).setMessage(String.valueOf(info)).show();
    }
}
