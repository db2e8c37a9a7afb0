/*
 * Runnable that, when run, has MainActivity perform its startup task through runStartup. The
 * activity is held from construction. Both reading the activity and starting the task depend on
 * state() checks on other classes. When a check fails, the getter yields null or the task is
 * skipped without error.
 */
package com.obmelor.hook;

import com.obmelor.hook.activity.MainActivity;

public class StartupRunnable implements Runnable {
    private final MainActivity activity;

    public StartupRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
        // Side step only: when DoubleNoise.state() is non-negative, a number is parsed and
        // printed, and the activity field is unaffected.
        if (DoubleNoise.state() >= 0) {
            Float f = Float.valueOf(FloatNoise.floatText("YTOs0frHoTjhDqNbGWFD7xlFlz70v"));
            System.out.println(f);
        }
    }

    static MainActivity getMainActivity(StartupRunnable o) {
        return getActivity(o);
    }

    @Override
    public void run() {
        runStartup(getActivity(this));
        // Printing after the startup call does not influence the task.
        if (ExceptionOps.state() <= 0) {
            long parseLong = Long.parseLong(ShortText.longText("83EyZOxovYRIAguwul"));
            System.out.println(parseLong);
        }
    }

    public static MainActivity getActivity(Object o) {
        // Yields the value only while the guard allows it, else null
        if (StateSource.state() < 0) {
            return ((StartupRunnable) o).activity;
        }
        return null;
    }

    public static void runStartup(Object obj) {
        if (ToastOps.state() < 0) {
            // Runs only when ToastOps.state() is negative, otherwise nothing happens.
            MainActivity.runStartupTask((MainActivity) obj);
        }
    }
}
