// Stand-in for Crashlytics' SettingsV3JsonTransform: reads version, cache duration and expiry from the JSON.
package transform;

import media.MediaTrackInfo;
import org.json.JSONException;
import org.json.JSONObject;
import settings.Subscriber;
import time.TimeProvider;

public class SettingsTransformV3 implements Subscriber {
    @Override
    public MediaTrackInfo parse(TimeProvider time, JSONObject json) throws JSONException {
        int cacheDuration = json.optInt("cache_duration", 3600);
        long expiresAt = json.has("expires_at") ? json.getLong("expires_at")
                : time.getCurrentTimeMillis() + cacheDuration * 1000L;
        return new MediaTrackInfo(json.getInt("settings_version"), cacheDuration, expiresAt);
    }
}
