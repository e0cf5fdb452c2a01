// Stand-in for Crashlytics' Settings: version, cache duration and expiry of the fetched settings.
package media;

public final class MediaTrackInfo {
    public final int settingsVersion;
    public final int cacheDurationSeconds;
    public final long expiresAtMillis;

    public MediaTrackInfo(int settingsVersion, int cacheDurationSeconds, long expiresAtMillis) {
        this.settingsVersion = settingsVersion;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.expiresAtMillis = expiresAtMillis;
    }
}
