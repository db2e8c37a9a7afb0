/*
 * Shows the outcome of an update check on the owner's MainActivity, which is found through
 * CheckUpdateRunnable.getActivity on each use. A null info shows one toast, and info without a
 * newer version shows another. Both toast texts are decoded from the same short array by different
 * decoders. Info that flags a newer version is stored on the activity, followed by refreshActivity
 * and then notifyUpdate, in that order.
 */
package com.obmelor.hook;

import com.obmelor.hook.activity.MainActivity;

class UpdateNotifyTask implements Runnable {
    private final CheckUpdateRunnable owner;
    /**
     * May be null; run treats null as its own case and shows a toast instead of touching the
     * activity's state.
     */
    private final MainActivity.UpdateInfo updateInfo;

    /**
     * Holds both toast texts: SecondaryDecoder reads from index 0 and TextDecoder from index 6.
     */
    private static final short[] encodedShorts = {24684, 28489, 28248, 27932, 20893, -31351, 23439, 24658, 24957, 25549, 29749, 24913};

    UpdateNotifyTask(CheckUpdateRunnable owner, MainActivity.UpdateInfo updateInfo) {
        this.owner = owner;
        this.updateInfo = updateInfo;
    }

    @Override
    public void run() {//更新ui
        MainActivity.UpdateInfo updateInfo = getUpdateInfo(this);
        if (updateInfo == null) {
            ToastDisplay.show(StringConverter.makeToast(getMainActivityOf(getOwnerField(this)), SecondaryDecoder.decodeText(getEncodedShorts(), 0, LengthSeed.value ^ 0xfffffccc, 2220), 0));
            return;
        }
        if (isNewVersionAvailable(updateInfo)) {
            // This reads the field again instead of using the local, but it gets the same value
            // because the field is final.
            setLatestInfo(getMainActivityOf(getOwnerField(this)), getUpdateInfo(this));
            refreshUpdateState(getMainActivityOf(getOwnerField(this)));
            // Notification comes last, after the info is stored and the activity has been
            // refreshed.
            notifyMainActivity(getMainActivityOf(getOwnerField(this)));
        } else {
            // Info exists but flags no newer version, so only the second toast is shown.
            ToastDisplay.show(StringConverter.makeToast(getMainActivityOf(getOwnerField(this)), TextDecoder.decodeText(getEncodedShorts(), 6, FlowSeedB.value ^ 0x75, 1661), 0));
        }
    }

    static CheckUpdateRunnable getOwner(UpdateNotifyTask instance) {
        return getOwnerField(instance);
    }

    public static void notifyMainActivity(Object activity) {
        MainActivity.notifyUpdate((MainActivity) activity);
    }

    public static MainActivity getMainActivityOf(Object owner) {
        return CheckUpdateRunnable.getActivity(owner);
    }

    public static void refreshUpdateState(Object activity) {
        ((MainActivity) activity).refreshActivity();
    }

    public static CheckUpdateRunnable getOwnerField(Object instance) {
        return ((UpdateNotifyTask) instance).owner;
    }

    public static short[] getEncodedShorts() {
        return encodedShorts;
    }

    public static void setLatestInfo(Object activity, Object updateInfo) {
        ((MainActivity) activity).latestUpdateInfo = (MainActivity.UpdateInfo) updateInfo;
    }

    public static MainActivity.UpdateInfo getUpdateInfo(Object instance) {
        return ((UpdateNotifyTask) instance).updateInfo;
    }

    public static boolean isNewVersionAvailable(Object updateInfo) {
        return ((MainActivity.UpdateInfo) updateInfo).isNewVersionAvailable;
    }
}
