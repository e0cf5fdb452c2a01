// Stand-in for the shadowsocks core DirectBoot helper: flushTrafficStats drops the profile saved for direct boot.
package com.github.shadowsocks.utils;

import android.app.ActivityThread;

public final class DirectBoot {
    public static final DirectBoot INSTANCE = new DirectBoot();

    // No profile traffic is kept here, so flushing leaves only the saved direct-boot profile to drop.
    public void flushTrafficStats() {
        ActivityThread.currentApplication().createDeviceProtectedStorageContext().deleteFile("directBootProfile");
    }
}
