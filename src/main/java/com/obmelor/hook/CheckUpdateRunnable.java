package com.obmelor.hook;

import com.obmelor.hook.activity.MainActivity;

/**
 * Runs in the background. It fetches update info and posts either the notify task or an error
 * runnable, each wrapped in SafeRunnable.
 */
public class CheckUpdateRunnable implements Runnable {
    private final MainActivity activity;
    /**
     * Read at offset 0 and offset 21 in the catch block.
     */
    private static final short[] encodedShorts = new short[]{560, 533, 513, 516, 529, 512, 581, 518, 525, 512, 518, 526, 581, 515, 516, 524, 521, 512, 513, 607, 581, 2607, 2563, 2571, 2572, 2595, 2561, 2582, 2571, 2580, 2571, 2582, 2587};

    public CheckUpdateRunnable(MainActivity activity) {
        this.activity = activity;
        if (InitGuard.state() <= 0) {
            Integer integer = Integer.valueOf(StateKeys.integerText("4jBurZ4IDcE7pFDfxv8"));
            System.out.println(integer);
        }
    }

    static MainActivity getMainActivity(CheckUpdateRunnable instance) {
        return getActivity(instance);
    }

    @Override
    public void run() {
        try {
            // An exception from the fetch or from the first post falls into the catch block, which
            // posts a ShowErrorRunnable instead.
            MainActivity.UpdateInfo info = getUpdateInfo(getActivity(this));
            postRunnable(getSafeHandler(getActivity(this)), new MainActivity.SafeRunnable(getActivity(this), new UpdateNotifyTask(this, info)));
        } catch (Exception e) {
            postRunnable(getSafeHandler(getActivity(this)), new MainActivity.SafeRunnable(getActivity(this), new ShowErrorRunnable(this, e)));
            TextOps.asString(BufferOps.append(BufferOps.append(new StringBuffer(), ShortText.decode(getEncodedShorts(), 0, LengthSeeds.seed ^ 0xfffffe3e, 613)), ExceptionOps.describe(e)));
            ToastOps.decode(getEncodedShorts(), 21, OffsetSeeds.seed ^ 0x3db, 2658);
        }
    }

    public static MainActivity.UpdateInfo getUpdateInfo(Object activity) {
        // Yields the value only while the guard allows it, else null
        if (DoubleNoise.state() <= 0) {
            return MainActivity.fetchUpdateInfo((MainActivity) activity);
        }
        return null;
    }

    public static MainActivity.SafeHandler getSafeHandler(Object activity) {
        if (ShortDecoder.state() < 0) {
            return MainActivity.getHandler((MainActivity) activity);
        }
        return null;
    }

    public static short[] getEncodedShorts() {
        if (ExceptionOps.state() > 0) {
            return encodedShorts;
        }
        return null;
    }

    /**
     * Returns false without posting when the guard fails. Run ignores the result either way.
     */
    public static boolean postRunnable(Object handler, Object runnable) {
        if (SignSource.state() >= 0) {
            return ((MainActivity.SafeHandler) handler).post((Runnable) runnable);
        }
        return false;
    }

    public static MainActivity getActivity(Object instance) {
        if (OwnerGuard.state() < 0) {
            return ((CheckUpdateRunnable) instance).activity;
        }
        return null;
    }
}
