// Stand-in for the shadowsocks core DirectBoot helper: flushTrafficStats drops the profile saved for direct boot.
package N1;

import android.app.ActivityThread;

public final class c_2 {
    public static final c_2 a = new c_2();

    // No profile traffic is kept here, so flushing leaves only the saved direct-boot profile to drop.
    public void b() {
        ActivityThread.currentApplication().createDeviceProtectedStorageContext().deleteFile("directBootProfile");
    }
}
