// Stand-in for the Play services ads exception reporter: no ads service here, so reports go to the Android log.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class Yb {
    private static Yb instance;

    public static synchronized Yb c(Context context) {
        if (instance == null) {
            instance = new Yb();
        }
        return instance;
    }

    public final void d(String where, Throwable throwable) {
        Log.w("Ads", where, throwable);
    }
}
