/*
 * Reaches the activity only through UpdateCheckTask.getMainActivity at run time, so it holds no
 * activity reference of its own, only its owner.
 */
package com.obmelor.hook;

import com.obmelor.hook.activity.MainActivity;

/**
 * Posted by the silent startup check when a newer version is found: refreshes the activity, which
 * then shows the stored update info.
 */
class RefreshActivityTask implements Runnable {
    private final UpdateCheckTask owner;

    RefreshActivityTask(UpdateCheckTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        UpdateCheckTask.getMainActivity(owner).refreshActivity();
    }
}
