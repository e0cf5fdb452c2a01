package util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

/**
 * Runs its callback when a package is added or removed; a one-time receiver then unregisters
 * itself.
 */
public final class PackageChangeReceiver extends BroadcastReceiver {
    public final Function0 callback;
    public final boolean oneTime;

    public PackageChangeReceiver(Function0 callback, boolean oneTime) {
        this.callback = callback;
        this.oneTime = oneTime;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        callback.invoke();
        if (oneTime) {
            context.unregisterReceiver(this);
        }
    }
}
