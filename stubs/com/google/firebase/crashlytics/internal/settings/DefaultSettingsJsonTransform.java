// Stand-in for Crashlytics' DefaultSettingsJsonTransform: default values, JSON ignored.
package com.google.firebase.crashlytics.internal.settings;

import org.json.JSONObject;
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

public class DefaultSettingsJsonTransform implements SettingsJsonTransform {
    @Override
    public Settings parse(CurrentTimeProvider time, JSONObject json) {
        return new Settings(0, 3600, time.getCurrentTimeMillis() + 3600 * 1000L);
    }
}
