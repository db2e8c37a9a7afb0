/*
 * Checks for an update on behalf of a MainActivity and reports the outcome back through that
 * activity's SafeHandler. If the check succeeds, run posts an UpdateNotifyTask that carries the
 * fetched UpdateInfo. If it throws, run posts a ShowErrorRunnable that carries the exception
 * instead. Each task is wrapped in a MainActivity.SafeRunnable. Every static helper returns its
 * value only when a state() check on another class passes, and returns null or false otherwise.
 */
package com.obmelor.hook;

import com.obmelor.hook.activity.MainActivity;

public class CheckUpdateRunnable implements Runnable {
    private final MainActivity activity;
    private static final short[] encodedShorts = new short[]{560, 533, 513, 516, 529, 512, 581, 518, 525, 512, 518, 526, 581, 515, 516, 524, 521, 512, 513, 607, 581, 2607, 2563, 2571, 2572, 2595, 2561, 2582, 2571, 2580, 2571, 2582, 2587};

    public CheckUpdateRunnable(MainActivity activity) {
        this.activity = activity;
        // Only a side step: when InitGuard.state() is at most zero, a number is parsed and
        // printed, and the stored activity is unaffected.
        if (InitGuard.state() <= 0) {
            Integer integer = Integer.valueOf(StateKeys.integerText("4jBurZ4IDcE7pFDfxv8"));
            System.out.println(integer);
        }
    }

    /**
     * Package-level route to the held activity, used by ShowErrorRunnable to reach the activity
     * for its Toast.
     */
    static MainActivity getMainActivity(CheckUpdateRunnable o) {
        return getActivity(o);
    }

    @Override
    public void run() {
        try {
            // If fetching throws, the success task is never posted and control moves to the catch,
            // which posts the error task instead.
            MainActivity.UpdateInfo info = getUpdateInfo(getActivity(this));
            postRunnable(getSafeHandler(getActivity(this)), new MainActivity.SafeRunnable(getActivity(this), new UpdateNotifyTask(this, info)));
        } catch (Exception e) {
            postRunnable(getSafeHandler(getActivity(this)), new MainActivity.SafeRunnable(getActivity(this), new ShowErrorRunnable(this, e)));
            // Appends a decoded prefix and the exception description into a buffer, but the
            // resulting string is not kept.
            TextOps.asString(BufferOps.append(BufferOps.append(new StringBuffer(), ShortText.decode(getEncodedShorts(), 0, LengthSeeds.seed ^ 0xfffffe3e, 613)), ExceptionOps.describe(e)));
            ToastOps.decode(getEncodedShorts(), 21, OffsetSeeds.seed ^ 0x3db, 2658);
        }
    }

    public static MainActivity.UpdateInfo getUpdateInfo(Object o) {
        // Yields the value only while the guard allows it, else null
        if (DoubleNoise.state() <= 0) {
            return MainActivity.fetchUpdateInfo((MainActivity) o);
        }
        return null;
    }

    public static MainActivity.SafeHandler getSafeHandler(Object o) {
        if (ShortDecoder.state() < 0) {
            return MainActivity.getHandler((MainActivity) o);
        }
        return null;
    }

    public static short[] getEncodedShorts() {
        if (ExceptionOps.state() > 0) {
            return encodedShorts;
        }
        return null;
    }

    public static boolean postRunnable(Object o, Object o2) {
        if (SignSource.state() >= 0) {
            // Returns the handler's own post result, or false when the SignSource check fails.
            return ((MainActivity.SafeHandler) o).post((Runnable) o2);
        }
        return false;
    }

    public static MainActivity getActivity(Object o) {
        if (OwnerGuard.state() < 0) {
            return ((CheckUpdateRunnable) o).activity;
        }
        return null;
    }
}
