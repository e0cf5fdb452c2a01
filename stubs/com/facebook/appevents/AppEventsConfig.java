// Stand-in for the Facebook SDK's app events constants: the preferences file name.
package com.facebook.appevents;

public final class AppEventsConfig {
    public static final String prefsName = "com.facebook.sdk.appEventPreferences";
}
