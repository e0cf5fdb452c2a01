// Stand-in for the Play services ads exception reporter: no ads service here, so reports go to the Android log.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class ExceptionReporter {
    private static ExceptionReporter instance;

    public static synchronized ExceptionReporter getInstance(Context context) {
        if (instance == null) {
            instance = new ExceptionReporter();
        }
        return instance;
    }

    public final void report(String where, Throwable throwable) {
        Log.w("Ads", where, throwable);
    }
}
