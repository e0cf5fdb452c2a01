// Stand-in for WorkManager's Logger: debug lines go to the Android log.
package util;

import android.util.Log;

public final class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();

    public static AppLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
