// Stand-in for Crashlytics' Settings: version, cache duration and expiry of the fetched settings.
package com.google.firebase.crashlytics.internal.settings;

public final class Settings {
    public final int settingsVersion;
    public final int cacheDurationSeconds;
    public final long expiresAtMillis;

    public Settings(int settingsVersion, int cacheDurationSeconds, long expiresAtMillis) {
        this.settingsVersion = settingsVersion;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.expiresAtMillis = expiresAtMillis;
    }
}
