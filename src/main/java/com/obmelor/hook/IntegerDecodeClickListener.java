/*
 * Click handler that resolves its stored MainActivity through getActivity, asks
 * MainActivity.createDialog for a dialog in dialogFor, and shows it with DialogHelper.show when
 * one is returned. Each helper checks a flag from a different class before doing its work, so
 * whether anything appears depends on both flags together.
 */
package com.obmelor.hook;

import android.app.Dialog;
import android.view.View;
import com.obmelor.hook.activity.MainActivity;

class IntegerDecodeClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    IntegerDecodeClickListener(MainActivity activity) {
        this.mainActivity = activity;
        if (CharTableDecoder.getFlag() <= 0) {
            Float d = Float.valueOf(TextScrambler.decode("z9KVtpbVkAFyMkwhNjZmeTbuMgr"));
            System.out.println(d);
        }
    }

    public static MainActivity getActivity(Object obj) {
        if (CharTableDecoder.getFlag() > 0) {
            return ((IntegerDecodeClickListener) obj).mainActivity;
        }
        return null;
    }

    public static Dialog dialogFor(Object obj) {
        // This check is independent of getActivity's, so when it passes, createDialog can receive
        // a null activity.
        if (UriParser.getFlag() >= 0) {
            return MainActivity.createDialog((MainActivity) obj);
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = dialogFor(getActivity(this));
        if (dialog != null) {
            DialogHelper.show(dialogFor(getActivity(this)));
        }
        if (DialogHelper.getFlag() >= 0) {
            Integer num = Integer.decode(StringCodec.decode("9nwJ1x221"));
            System.out.println(num);
        }
    }
}
