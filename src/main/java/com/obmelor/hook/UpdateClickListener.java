/*
 * Click listener for an update prompt. On a click it asks MainActivity to open the update
 * download, then dismisses the activity's update dialog if one is available. Each step reads the
 * activity held from construction through helpers gated by state() checks on other classes.
 */
package com.obmelor.hook;

import android.app.Dialog;
import android.view.View;
import com.obmelor.hook.activity.MainActivity;

public class UpdateClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public UpdateClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
        // Side step only: when ExceptionOps.state() is at most zero, a number is parsed and
        // printed.
        if (ExceptionOps.state() <= 0) {
            long parseLong = Long.parseLong(LongNoise.longText("Ty"));
            System.out.println(parseLong);
        }
    }

    static MainActivity getMainActivity(UpdateClickListener o) {
        return getActivity(o);
    }

    @Override
    public void onClick(View view) {
        runClickAction(getActivity(this));
        // The dialog is fetched once for the null test and again for the dismiss. getDialog yields
        // null unless FlowGuard.state() is positive, so in that case nothing is dismissed.
        Dialog dialog = getDialog(getActivity(this));
        if (dialog != null) {
            DialogOps.dismiss(getDialog(getActivity(this)));
        }
    }

    public static MainActivity getActivity(Object o) {
        // Yields the value only while the guard allows it, else null
        if (ShortDecoder.state() < 0) {
            return ((UpdateClickListener) o).activity;
        }
        return null;
    }

    public static Dialog getDialog(Object o) {
        if (FlowGuard.state() > 0) {
            return MainActivity.getUpdateDialog((MainActivity) o);
        }
        return null;
    }

    public static void runClickAction(Object obj) {
        if (LongNoise.state() <= 0) {
            // Skipped when LongNoise.state() is positive, and in that case the dialog handling
            // still runs afterwards.
            MainActivity.openUpdateDownload((MainActivity) obj);
        }
        if (ExceptionOps.state() <= 0) {
            // Side step only: the decoded number is printed and the download request is
            // unaffected.
            Long decode = Long.decode(ExceptionOps.longText("987M3DHAETev9zYV"));
            System.out.println(decode);
        }
    }
}
