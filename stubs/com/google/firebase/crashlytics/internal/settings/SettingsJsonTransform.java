// Stand-in for Crashlytics' SettingsJsonTransform: turns a settings JSON into Settings.
package com.google.firebase.crashlytics.internal.settings;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

public interface SettingsJsonTransform {
    Settings parse(CurrentTimeProvider time, JSONObject json) throws JSONException;
}
