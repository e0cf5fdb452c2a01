// Stand-in for Firebase Remote Config: serves the defaults the app sets (res/xml/remote_config_defaults.xml); with no config server a fetch brings nothing new.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.DirectExecutor;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class FirebaseRemoteConfig {
    // A config cache: the last container put, or null.
    public static final class Cache {
        volatile JSONObject container;

        public Task put(JSONObject value) {
            container = value;
            return Tasks.forResult(value);
        }

        public Task get() {
            return Tasks.forResult(container);
        }
    }

    private static FirebaseRemoteConfig instance;

    public final Context context;
    public final Executor executor = DirectExecutor.INSTANCE;
    public final Cache defaultConfigsCache = new Cache();
    public final ConfigFetchHandler fetchHandler;
    final Cache activatedConfigsCache = new Cache();

    FirebaseRemoteConfig(Context context) {
        this.context = context;
        fetchHandler = new ConfigFetchHandler(context);
    }

    // One instance for the running application.
    public static synchronized FirebaseRemoteConfig getInstance() {
        Context app = ActivityThread.currentApplication();
        if (instance == null || instance.context != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    // The activated value of the key, else its default, else "".
    public String getString(String key) {
        JSONObject activated = activatedConfigsCache.container;
        if (activated != null && activated.has(key)) {
            return activated.optString(key);
        }
        JSONObject defaults = defaultConfigsCache.container;
        if (defaults != null && defaults.has(key)) {
            return defaults.optString(key);
        }
        return "";
    }

    // Makes the fetched configs active; the task's result says whether anything new was activated.
    public Task activate() {
        JSONObject fetched = fetchHandler.fetchedConfigsCache.container;
        JSONObject current = activatedConfigsCache.container;
        boolean changed = fetched != null && (current == null || !fetched.toString().equals(current.toString()));
        if (changed) {
            activatedConfigsCache.container = fetched;
        }
        return Tasks.forResult(changed);
    }
}
