/*
 * Click handler that builds an Intent from an action and a URI, both decoded from slices of
 * codeTable, and launches it from the held MainActivity. If anything in that path throws, it shows
 * a toast and prints a decoded prefix joined to the exception's message. Either way, it then asks
 * MainActivity.createDialog for a dialog and shows it when one comes back. The static helpers
 * getActivity, dialogFor and getCodeTable each return their value or null according to a fixed
 * flag from LabelDecoder, CodeDecoder or DialogHelper, not according to their arguments.
 */
package com.obmelor.hook;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import com.obmelor.hook.activity.MainActivity;

public class UpdateBrowserClickListener implements View.OnClickListener {
    /**
     * Holds several encoded texts back to back. Each decodeChars call starts at its own index: 0,
     * 26, 63, 70 and 94.
     */
    private static final short[] codeTable = {2609, 2622, 2612, 2594, 2623, 2617, 2612, 2686, 2617, 2622, 2596, 2613, 2622, 2596, 2686, 2609, 2611, 2596, 2617, 2623, 2622, 2686, 2566, 2585, 2581, 2567, 2048, 2076, 2076, 2072, 2075, 2130, 2119, 2119, 2079, 2079, 2079, 2118, 2137, 2138, 2139, 2142, 2128, 2140, 2118, 2059, 2055, 2053, 2119, 2075, 2119, 2050, 2089, 2139, 2098, 2110, 2078, 2117, 2079, 2098, 2064, 2142, 2080, 25375, 27178, 25772, 23039, 27568, -28873, 20631, 2164, 2131, 2139, 2142, 2135, 2134, 2066, 2118, 2141, 2066, 2141, 2114, 2135, 2140, 2066, 2128, 2112, 2141, 2117, 2113, 2135, 2112, 2056, 2066, 786, 830, 822, 817, 798, 828, 811, 822, 809, 822, 811, 806};
    /**
     * Set once in the constructor and read only through getActivity, which returns null instead
     * when LabelDecoder's flag is negative.
     */
    private final MainActivity mainActivity;

    /**
     * The field is assigned before the flag check, so it is set even when the branch below runs.
     */
    public UpdateBrowserClickListener(MainActivity activity) {
        this.mainActivity = activity;
        if (LabelDecoder.getFlag() <= 0) {
            float f = Float.parseFloat(TextDecoder.decode("ENE0DO1"));
            System.out.println(f);
        }
    }

    public static MainActivity getActivity(Object obj) {
        // A negative LabelDecoder flag yields null for every argument, and onClick passes that
        // null on to the launch, toast and dialog calls.
        if (LabelDecoder.getFlag() < 0) {
            return null;
        }
        // The flag check does not test obj, so any object that is not this class throws
        // ClassCastException here.
        return ((UpdateBrowserClickListener) obj).mainActivity;
    }

    public static Dialog dialogFor(Object obj) {
        // Only a negative CodeDecoder flag builds a dialog; otherwise the result is null and
        // onClick shows nothing. The argument is cast to MainActivity, so any other type throws
        // ClassCastException.
        if (CodeDecoder.getFlag() < 0) {
            return MainActivity.createDialog((MainActivity) obj);
        }
        return null;
    }

    public static short[] getCodeTable() {
        // Returns null whenever DialogHelper's flag is positive, and every decode in onClick reads
        // this result.
        if (DialogHelper.getFlag() > 0) {
            return null;
        }
        return codeTable;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        try {
            // An exception from decoding, URI parsing or launching lands in the catch.
            intent = new Intent(CharTableDecoder.decodeChars(getCodeTable(), 0, FlagMasks.flagMask ^ -71, 2640), UriParser.parseUri(ShortArrayDecoder.decodeChars(getCodeTable(), 26, OffsetMasks.offsetMask ^ -480, 2152)));
            // The slice starts are 26, 37, 7 and 24 values apart, and 12 values remain after 94 in
            // the table of 106; the slice at 63 reads 7, as UriParser.codeMask gives.
            ActivityLauncher.launch(getActivity(this), intent);
        } catch (Exception e) {
            // Shows a toast, then prints a decoded prefix followed by the exception's message.
            ToastShower.showToast(ToastFactory.makeText(getActivity(this), StringCodec.decodeChars(getCodeTable(), 63, UriParser.codeMask ^ -819, 1791), 0));
            ToastFactory.print(BufferAppender.append(BufferAppender.append(new StringBuffer(), ToastFactory.decodeChars(getCodeTable(), 70, CodeDecoder.sizeMask ^ 176, 2098)), ExceptionText.messageOf(e)));

            // decoded text is not used
            ExceptionText.decodeChars(getCodeTable(), 94, FlagMasks.flagMask ^ -81, 863);
        }
        // Runs whether or not the launch succeeded.
        Dialog dialog = dialogFor(getActivity(this));
        // dialogFor runs again for the show call, so createDialog is called twice and the dialog
        // shown is a new one, not the one tested here.
        if (dialog != null) {
            DialogHelper.show(dialogFor(getActivity(this)));
        }
    }
}
