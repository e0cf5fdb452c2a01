// Stand-in for the Adjust SDK entry point: keeps the config, the session callback parameters and whether the app is resumed; there is no Adjust server here.
package com.adjust.sdk;

import java.util.concurrent.ConcurrentHashMap;

public final class Adjust {
    private static final Adjust defaultInstance = new Adjust();

    public static volatile AdjustConfig config;
    public static volatile boolean resumed;

    public final ConcurrentHashMap<String, String> sessionCallbackParameters = new ConcurrentHashMap<>();

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static Adjust getDefaultInstance() {
        return defaultInstance;
    }

    public void addSessionCallbackParameter(String key, String value) {
        sessionCallbackParameters.put(key, value);
    }
}
