// Stand-in for Firebase Remote Config's ConfigContainer and its builder: the configs as one JSON object.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public final class ConfigContainer {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public JSONObject configsJson = new JSONObject();

        public JSONObject build() {
            return configsJson;
        }
    }
}
