// Stand-in for the Facebook SDK's FacebookSdk: the application context.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static Context getApplicationContext() {
        return android.app.ActivityThread.currentApplication();
    }
}
