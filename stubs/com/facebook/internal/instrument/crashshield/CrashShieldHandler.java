// Stand-in for the Facebook SDK's CrashShieldHandler: an object that threw is disabled from then on.
package com.facebook.internal.instrument.crashshield;

import android.util.Log;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashShieldHandler {
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isDisabled(Object o) {
        return crashing.contains(o);
    }

    public static void handle(Object o, Throwable t) {
        crashing.add(o);
        Log.w("CrashShieldHandler", "Disabled after a crash", t);
    }
}
