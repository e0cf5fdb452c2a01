package wire;

import android.content.Intent;

import app.core.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action a screen hands to WireActionCoroutine; kind 0 (the main screen's disconnect) asks the
 * running service to stop.
 */
public final class ActivityAction implements Function0 {
    public final Object target;
    public final int kind;

    public ActivityAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // setPackage keeps the CLOSE broadcast inside this app.
        AppContext.getApp().sendBroadcast(new Intent("com.github.shadowsocks.CLOSE").setPackage(AppContext.getApp().getPackageName()));
        return Unit.INSTANCE;
    }
}
