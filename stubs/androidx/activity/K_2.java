// Stand-in for Crashlytics' DefaultSettingsJsonTransform (under the short name the caller uses): default values, JSON ignored.
package androidx.activity;

import com.google.firebase.crashlytics.internal.settings.Settings;
import org.json.JSONObject;
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform;
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

public class K_2 implements SettingsJsonTransform {
    @Override
    public Settings parse(CurrentTimeProvider time, JSONObject json) {
        return new Settings(0, 3600, time.getCurrentTimeMillis() + 3600 * 1000L);
    }
}
