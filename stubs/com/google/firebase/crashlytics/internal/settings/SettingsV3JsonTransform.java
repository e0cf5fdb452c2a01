// Stand-in for Crashlytics' SettingsV3JsonTransform: reads version, cache duration and expiry from the JSON.
package com.google.firebase.crashlytics.internal.settings;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

public class SettingsV3JsonTransform implements SettingsJsonTransform {
    @Override
    public Settings parse(CurrentTimeProvider time, JSONObject json) throws JSONException {
        int cacheDuration = json.optInt("cache_duration", 3600);
        long expiresAt = json.has("expires_at") ? json.getLong("expires_at")
                : time.getCurrentTimeMillis() + cacheDuration * 1000L;
        // Crashlytics also parses session and features settings; this stub keeps just these three
        // values.
        return new Settings(json.getInt("settings_version"), cacheDuration, expiresAt);
    }
}
