/*
 * Wraps a MainActivity so that a click builds its dialog through MainActivity.createDialog and
 * shows it with DialogHelper.show. The dialog is only produced when both static helpers pass their
 * flag tests: getActivity and dialogFor each return null otherwise.
 */
package com.obmelor.hook;

import android.app.Dialog;
import android.view.View;
import com.obmelor.hook.activity.MainActivity;

class IntegerClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    IntegerClickListener(MainActivity activity) {
        this.mainActivity = activity;
        if (BufferAppender.getFlag() <= 0) {
            Integer num = Integer.valueOf(LabelDecoder.decode("9BsPs2XWaK"));
            System.out.println(num);
        }
    }

    public static MainActivity getActivity(Object obj) {
        // Any ToastShower flag of zero or more returns null, and dialogFor may still hand that
        // null to createDialog if its own flag is zero or below.
        if (ToastShower.getFlag() >= 0) {
            return null;
        }
        return ((IntegerClickListener) obj).mainActivity;
    }

    public static Dialog dialogFor(Object obj) {
        if (ActivityLauncher.getFlag() > 0) {
            return null;
        }
        return MainActivity.createDialog((MainActivity) obj);
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = dialogFor(getActivity(this));
        if (dialog != null) {
            DialogHelper.show(dialogFor(getActivity(this)));
        }
    }
}
