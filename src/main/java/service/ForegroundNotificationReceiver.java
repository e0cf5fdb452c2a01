package service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import app.core.AppContext;
import app.core.ObserverDelegate;
import callback.IShadowsocksServiceCallback;
import compat.ContextHelper;
import notification.NotificationBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the service in the foreground with notification id 1 and follows the screen turning on and
 * off.
 */
public final class ForegroundNotificationReceiver extends BroadcastReceiver {
    public final NotificationBuilder notificationBuilder;
    public boolean screenOn;
    public final Service service;
    public final kotlin.Lazy scope;

    public ForegroundNotificationReceiver(ServiceHost service, String str, String channel, boolean z) {
        this.service = (Service) service;
        ServiceAction action = new ServiceAction(this, 1);
        this.scope = kotlin.LazyKt.lazy(action);
        NotificationBuilder builder = new NotificationBuilder((Context) service, channel);
        builder.notification.when = 0L;
        Context context = (Context) service;
        String string2 = context.getString(2131820697);
        builder.notification.tickerText = NotificationBuilder.limitLength(string2);
        builder.contentTitle = NotificationBuilder.limitLength(str);
        final ObserverDelegate primaryIntent = AppContext.configureIntent;
        // configureIntent must be set first; when it is null the constructor throws before
        // registering anything or going to the foreground.
        if (primaryIntent != null) {
            builder.contentIntent = (PendingIntent) primaryIntent.invoke(service);
            builder.notification.icon = 2131230926;
            builder.category = "service";
            // z gives low priority (-1), otherwise minimum priority (-2).
            builder.priority = z ? -1 : -2;
            this.notificationBuilder = builder;
            PowerManager powerManager = ContextHelper.getSystemService(context, PowerManager.class);
            // The screen counts as on unless a PowerManager is found and reports it is not
            // interactive.
            handleScreenState(!(powerManager != null && !powerManager.isInteractive()));
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.SCREEN_ON");
            filter.addAction("android.intent.action.SCREEN_OFF");
            // Registered before startForeground, so screen events from here on reach onReceive.
            context.registerReceiver(this, filter);
            this.service.startForeground(1, this.notificationBuilder.build());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("configureIntent");
        throw null;
    }

    // Registers the service callback while the screen is on and removes it once the screen goes off.
    public final void handleScreenState(boolean z) {
        // Each on event adds the callback and schedules it again, even when screenOn is already
        // true; the callback is built lazily on first use.
        Service service = this.service;
        kotlin.Lazy session = this.scope;
        if (!z) {
            // Removal happens only after an earlier on, so a repeated off does nothing.
            if (this.screenOn) {
                ((ServiceHost) service).getData().callbacks.removeCallback((IShadowsocksServiceCallback) session.getValue());
                this.screenOn = false;
                return;
            }
            return;
        }
        ((ServiceHost) service).getData().callbacks.addCallback((IShadowsocksServiceCallback) session.getValue());
        ((ServiceHost) service).getData().callbacks.scheduleCallback((IShadowsocksServiceCallback) session.getValue(), 1000L);
        this.screenOn = true;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Screen events are ignored unless the service is Connected.
        if (((ServiceHost) this.service).getData().state == ServiceState.Connected) {
            handleScreenState(Intrinsics.areEqual(intent.getAction(), "android.intent.action.SCREEN_ON"));
        }
    }
}
