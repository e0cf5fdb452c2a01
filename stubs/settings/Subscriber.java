// Stand-in for Crashlytics' SettingsJsonTransform: turns a settings JSON into Settings.
package settings;

import media.MediaTrackInfo;
import org.json.JSONException;
import org.json.JSONObject;
import time.TimeProvider;

public interface Subscriber {
    MediaTrackInfo parse(TimeProvider time, JSONObject json) throws JSONException;
}
