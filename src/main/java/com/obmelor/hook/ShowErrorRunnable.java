/*
 * Shows an error from a CheckUpdateRunnable as a short Toast on that runnable's activity. run is a
 * loop that StateKeys.keyOf drives through a string state. Each case does one step, sets the next
 * key and shares its result through the locals. Along the way a decoded prefix and the exception
 * description are appended into a StringBuffer, turned into text, made into a Toast for the
 * owner's activity and shown.
 */
package com.obmelor.hook;

import android.widget.Toast;
import com.obmelor.hook.activity.MainActivity;

class ShowErrorRunnable implements Runnable {
    private final Exception error;
    private final CheckUpdateRunnable owner;
    /**
     * Read by ShortDecoder.decode from index 0, with a length derived from TextOps.lengthSeed in
     * the default branch.
     */
    private static final short[] encodedShorts = new short[]{27703, 25362, 25091, 24903, 24006, -30254, 1229, 1239};

    ShowErrorRunnable(CheckUpdateRunnable owner, Exception error) {
        this.owner = owner;
        this.error = error;
        // Side step only: when FlowGuard.state() is at most zero, a number is parsed and printed,
        // and the fields set above are unaffected.
        if (FlowGuard.state() <= 0) {
            Double d = Double.valueOf(DoubleNoise.doubleText("Zd5i2rI7qrz7teP16x2"));
            System.out.println(d);
        }
    }

    static CheckUpdateRunnable getOwnerOf(ShowErrorRunnable o) {
        return getOwner(o);
    }

    @Override
    public void run() {
        StringBuffer buffer = null;
        short[] shorts = null;
        Exception exception = null;
        Toast toast = null;
        StringBuffer prefixed = null;
        CheckUpdateRunnable checkUpdate = null;
        MainActivity activity = null;
        int length = 0;
        // Starting key; StateKeys.keyOf maps each key to one of the case numbers below.
        String state = "\u06e1\u06e7\u06e5";
        int seed = 0;
        String text = null;
        // Each step picks the next one through its state key
        while (true) {
            switch (StateKeys.keyOf(state)) {
                case 1746876:
                    // Appends the current text to buffer, giving the intermediate result that the
                    // case at 1747806 extends again.
                    prefixed = BufferOps.append(buffer, text);
                    state = "\u06e0\u06df\u06e7";
                    break;
                case 1746879:
                    // Relies on shorts and length being set by earlier steps, the length coming
                    // from the default branch.
                    text = ShortDecoder.decode(shorts, 0, length, 1271);
                    state = "\u06df\u06e5\u06e2";
                    break;
                case 1746907:
                    text = ExceptionOps.describe(exception);
                    state = "\u06e0\u06e4\u06e2";
                    break;
                case 1747656:
                    exception = getException(this);
                    state = "\u06df\u06e6\u06e2";
                    break;
                case 1747777:
                    ToastOps.show(toast);
                    state = "\u06e7\u06df\u06e2";
                    break;
                case 1747806:
                    // Extends the previous append result with the current text, so buffer
                    // accumulates the prefix and the exception description.
                    buffer = BufferOps.append(prefixed, text);
                    state = "\u06e1\u06e0\u06df";
                    break;
                case 1748612:
                    buffer = new StringBuffer();
                    state = "\u06e3\u06df\u06e0";
                    break;
                case 1748640:
                    text = TextOps.asString(buffer);
                    state = "\u06e3\u06e8\u06e5";
                    break;
                case 1748769:
                    // Needs checkUpdate from the getOwner step, otherwise the cast inside
                    // getActivity receives null.
                    activity = getActivity(checkUpdate);
                    state = "\u06e1\u06df\u06e2";
                    break;
                case 1748863:
                    checkUpdate = getOwner(this);
                    state = "\u06e1\u06e4\u06e4";
                    break;
                case 1750532:
                    shorts = getEncodedShorts();
                    state = "\u06e3\u06e7\u06e1";
                    break;
                case 1750781:
                    seed = TextOps.lengthSeed;
                    state = "\u06e3\u06e8\u06e0";
                    break;
                case 1750816:
                    // Uses the activity and the combined text from earlier steps; LENGTH_SHORT
                    // selects the short Toast duration.
                    toast = TextOps.makeToast(activity, text, Toast.LENGTH_SHORT);
                    state = "\u06e0\u06e3\u06e4";
                    break;
                // The loop's only exit; any key whose number matches no case falls to default
                // instead.
                case 1754378:
                    return;
                default:
                    // The decode length is the seed XORed with a fixed mask, so it depends
                    // entirely on TextOps.lengthSeed.
                    length = seed ^ 0xfffffd53;
                    state = "\u06df\u06e5\u06e5";
                    break;
            }
        }
    }

    public static MainActivity getActivity(Object o) {
        // Yields the value only while the guard allows it, else null
        if (DoubleNoise.state() <= 0) {
            // Goes through CheckUpdateRunnable.getMainActivity, which applies its own OwnerGuard
            // check, so both checks must pass for a non-null result.
            return CheckUpdateRunnable.getMainActivity((CheckUpdateRunnable) o);
        }
        return null;
    }

    public static Exception getException(Object o) {
        if (SignSource.state() >= 0) {
            return ((ShowErrorRunnable) o).error;
        }
        return null;
    }

    public static CheckUpdateRunnable getOwner(Object o) {
        if (StateSource.state() <= 0) {
            return ((ShowErrorRunnable) o).owner;
        }
        return null;
    }

    public static short[] getEncodedShorts() {
        if (ShortDecoder.state() <= 0) {
            return encodedShorts;
        }
        return null;
    }
}
