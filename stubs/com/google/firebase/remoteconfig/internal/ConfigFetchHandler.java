// Stand-in for Firebase Remote Config's fetch handler: the fetched-configs cache, its executor, metadata and custom headers.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.concurrent.DirectExecutor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    // Default minimum fetch interval: 12 hours.
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public static final class Metadata {
        public final SharedPreferences preferences;

        Metadata(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }

    /**
     * Runs work on the calling thread, unlike Firebase, whose fetch handler uses a background
     * executor.
     */
    public final Executor executor = DirectExecutor.INSTANCE;
    public final FirebaseRemoteConfig.Cache fetchedConfigsCache = new FirebaseRemoteConfig.Cache();
    public final Metadata metadata;
    public final Map<String, String> customHttpHeaders = new HashMap<>();

    public ConfigFetchHandler(Context context) {
        metadata = new Metadata(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
    }
}
