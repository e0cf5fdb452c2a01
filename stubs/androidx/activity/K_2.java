// Stand-in for Crashlytics' DefaultSettingsJsonTransform (under the short name the caller uses): default values, JSON ignored.
package androidx.activity;

import media.MediaTrackInfo;
import org.json.JSONObject;
import settings.Subscriber;
import time.TimeProvider;

public class K_2 implements Subscriber {
    @Override
    public MediaTrackInfo parse(TimeProvider time, JSONObject json) {
        return new MediaTrackInfo(0, 3600, time.getCurrentTimeMillis() + 3600 * 1000L);
    }
}
