/*
 * Holds one reporter and one settings object, created when the class loads; both accessors return
 * those same instances on every call, so every caller shares them.
 */
package app;

import app.deviceinfo.DeviceConfig;
import tracking.WireSettings;

/**
 * The app's one event reporter and one settings object.
 */
public final class Analytics {
    private static final DeviceConfig reporter = new DeviceConfig();
    private static final WireSettings settings = new WireSettings();

    private Analytics() {
    }

    public static DeviceConfig reporter() {
        return reporter;
    }

    public static WireSettings settings() {
        return settings;
    }
}
