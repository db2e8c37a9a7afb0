/*
 * Shows a dialog for the MainActivity given at construction when it is clicked. The static
 * getActivity and dialogFor helpers each return null unless another class's flag passes their
 * test, and onClick skips DialogHelper.show whenever the result is null.
 */
package com.obmelor.hook;

import android.app.Dialog;
import android.view.View;
import com.obmelor.hook.activity.MainActivity;

class FloatClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    FloatClickListener(MainActivity activity) {
        this.mainActivity = activity;
        if (StateFlag.getFlag() <= 0) {
            Float f = Float.valueOf(ShortTextDecoder.decode("tg"));
            System.out.println(f);
        }
    }

    public static MainActivity getActivity(Object obj) {
        if (CharTableDecoder.getFlag() <= 0) {
            return null;
        }
        return ((FloatClickListener) obj).mainActivity;
    }

    public static Dialog dialogFor(Object obj) {
        // Any ConditionFlag value of zero or more yields null here, so only a negative value lets
        // onClick reach createDialog.
        if (ConditionFlag.getFlag() >= 0) {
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
