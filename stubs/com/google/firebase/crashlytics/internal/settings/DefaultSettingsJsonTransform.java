// Stand-in for Crashlytics' DefaultSettingsJsonTransform: default values, JSON ignored.
package com.google.firebase.crashlytics.internal.settings;

import media.MediaTrackInfo;
import org.json.JSONObject;
import settings.Subscriber;
import time.TimeProvider;

public class DefaultSettingsJsonTransform implements Subscriber {
    @Override
    public MediaTrackInfo parse(TimeProvider time, JSONObject json) {
        return new MediaTrackInfo(0, 3600, time.getCurrentTimeMillis() + 3600 * 1000L);
    }
}
