/*
 * Reads the service mode from the app's private "settings" preferences on each call. When no mode
 * is stored, it returns "vpn". The class holds only constants and this one static read.
 */
package settings;

import android.content.Context;

import app.core.AppContext;

/**
 * The service mode setting: "vpn" (the default) or "transproxy".
 */
public final class ServiceSettings {

    public static final String PREFS = "settings";
    public static final String KEY_SERVICE_MODE = "serviceMode";

    private ServiceSettings() {
    }

    public static String getServiceMode() {
        return AppContext.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_SERVICE_MODE, "vpn");
    }
}
