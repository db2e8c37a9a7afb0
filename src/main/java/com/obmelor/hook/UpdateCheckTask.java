/*
 * Checks the held MainActivity for update info and, when that info flags a newer version, stores
 * it on the activity and posts a refresh task to the activity's SafeHandler wrapped in a
 * SafeRunnable. The static helpers take Object and cast, and every read of the activity, its
 * handler and the info goes through them. Any exception in the check is caught, then logged and
 * reported using text decoded from encodedData.
 */
package com.obmelor.hook;

import com.obmelor.hook.activity.MainActivity;

public class UpdateCheckTask implements Runnable {
    /**
     * Set once at construction and read back through getMainActivityField at every step of run.
     */
    private final MainActivity mainActivity;

    /**
     * Shared by both failure steps: the log prefix is decoded from index 0 and the report from
     * index 21, each with its own key.
     */
    private static final short[] encodedData = {2351, 2314, 2334, 2331, 2318, 2335, 2394, 2329, 2322, 2335, 2329, 2321, 2394, 2332, 2331, 2323, 2326, 2335, 2334, 2368, 2394, 2900, 2936, 2928, 2935, 2904, 2938, 2925, 2928, 2927, 2928, 2925, 2912};

    public UpdateCheckTask(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void run() {//判断是否有更新，并显示更新通知
        try {
            // A null result means there is nothing to show, so the task ends without posting
            // anything.
            MainActivity.UpdateInfo updateInfo = getUpdateInfo(getMainActivityField(this));
            if (updateInfo == null) {
                return;
            }

            if (isNewVersionAvailable(updateInfo)) {
                // The info is written to the activity before the refresh is posted; the boolean
                // result of post is ignored.
                setLatestUpdateInfo(getMainActivityField(this), updateInfo);
                postToHandler(getHandler(getMainActivityField(this)), new MainActivity.SafeRunnable(getMainActivityField(this), new RefreshActivityTask(this)));
            }
        } catch (Exception e) {
            StringBuffer errorMsg = new StringBuffer();
            // The log line is decoded text followed by FlowSeedE's description of the caught
            // exception.
            errorMsg.append(TextDecoder.decodeText(getEncodedData(), 0, FlowSeedD.value ^ 0xffffff13, 2426)).append(FlowSeedE.describe(e));
            StringConverter.logError(errorMsg);
            ExceptionMessageHelper.reportException(getEncodedData(), 21, TextDecoder.seed ^ 0xfffffe86, 2841);
        }
    }

    static MainActivity getMainActivity(UpdateCheckTask instance) {
        return getMainActivityField(instance);
    }

    public static MainActivity.UpdateInfo getUpdateInfo(Object activity) {
        return MainActivity.getUpdateInfoOf((MainActivity) activity);
    }

    public static void setLatestUpdateInfo(Object activity, Object updateInfo) {
        ((MainActivity) activity).latestUpdateInfo = (MainActivity.UpdateInfo) updateInfo;
    }

    public static short[] getEncodedData() {
        return encodedData;
    }

    /**
     * Throws ClassCastException if given anything other than an UpdateCheckTask.
     */
    public static MainActivity getMainActivityField(Object instance) {
        return ((UpdateCheckTask) instance).mainActivity;
    }

    public static boolean isNewVersionAvailable(Object updateInfo) {
        return ((MainActivity.UpdateInfo) updateInfo).isNewVersionAvailable;
    }

    public static boolean postToHandler(Object handler, Object runnable) {
        return ((MainActivity.SafeHandler) handler).post((Runnable) runnable);
    }

    public static MainActivity.SafeHandler getHandler(Object activity) {
        return MainActivity.getSafeHandler((MainActivity) activity);
    }
}
