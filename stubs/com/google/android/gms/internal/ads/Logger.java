// Stand-in for the Play services ads logging utility: errors go to the Android log under "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Logger {
    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
