/*
 * Handles a click by fetching the stored MainActivity through getActivity, turning it into a
 * dialog through MainActivity.createDialog in dialogFor, and passing that dialog to
 * DialogHelper.show when it is non-null. Each static helper runs only when another class's flag
 * passes its test and returns null otherwise, so onClick shows nothing in that case.
 */
package com.obmelor.hook;

import android.app.Dialog;
import android.view.View;
import com.obmelor.hook.activity.MainActivity;

class DoubleParseClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    DoubleParseClickListener(MainActivity activity) {
        this.mainActivity = activity;
        if (TextDecoder.getFlag() >= 0) {
            double parseDouble = Double.parseDouble(StringCodec.decode("S6J1CmC"));
            System.out.println(parseDouble);
        }
    }

    public static MainActivity getActivity(Object obj) {
        if (BranchSwitch.getFlag() > 0) {
            return ((DoubleParseClickListener) obj).mainActivity;
        }
        return null;
    }

    public static Dialog dialogFor(Object obj) {
        if (CharTableDecoder.getFlag() > 0) {
            return MainActivity.createDialog((MainActivity) obj);
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = dialogFor(getActivity(this));
        if (dialog != null) {
            // getActivity and dialogFor are evaluated again here instead of reusing the dialog
            // tested above, so createDialog runs a second time before show is called.
            DialogHelper.show(dialogFor(getActivity(this)));
        }
        if (TextScrambler.getFlag() >= 0) {
            Double d = Double.valueOf(CodeDecoder.decode("xnIG9r4G2L"));
            System.out.println(d);
        }
    }
}
