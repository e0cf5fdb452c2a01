package analytics;

import android.os.Bundle;

/**
 * The screens' event log: each event goes to the app's reporter, which sends it with the next batch.
 */
public final class Analytics {
    private static final Analytics instance = new Analytics();

    public static Analytics getInstance() {
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        app.Analytics.reporter().logEvent(name, params);
    }
}
