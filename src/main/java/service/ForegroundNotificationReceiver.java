/*
 * Keeps a service in the foreground with an ongoing notification and ties a status callback to the
 * screen state. The constructor builds the notification from the profile name and channel, reads
 * the current screen state from PowerManager, registers itself for screen on and off broadcasts,
 * and then calls startForeground. While the service state is Connected, each broadcast goes
 * through handleScreenState. That method adds and schedules the lazily created callback when the
 * screen turns on and removes it when the screen turns off. The screenOn field records whether the
 * callback is registered, and removal only happens while it is true.
 */
package service;

import android.app.Notification;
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
import androidx.core.content.ContextCompat;
import androidx.core.app.NotificationCompat;
import com.solrenia.bilsp.finway.R;
import kotlin.jvm.internal.Intrinsics;

public final class ForegroundNotificationReceiver extends BroadcastReceiver {
    public final NotificationCompat.Builder notificationBuilder;
    public boolean screenOn;
    public final Service service;
    /**
     * Created on first use by ServiceAction kind 1, which wraps this receiver in a
     * ServiceCallbackStub; it is first read when handleScreenState runs with the screen on.
     */
    public final kotlin.Lazy callback;

    public ForegroundNotificationReceiver(ServiceHost service, String profileName, String channel, boolean visible) {
        this.service = (Service) service;
        ServiceAction action = new ServiceAction(this, 1);
        this.callback = kotlin.LazyKt.lazy(action);
        NotificationCompat.Builder builder = new NotificationCompat.Builder((Context) service, channel);
        builder.notification.when = 0L;
        Context context = (Context) service;
        String ticker = context.getString(R.string.forward_ticker);
        builder.notification.tickerText = NotificationCompat.Builder.limitLength(ticker);
        builder.contentTitle = NotificationCompat.Builder.limitLength(profileName);
        final ObserverDelegate configureIntent = AppContext.configureIntent;
        // If AppContext.configureIntent was never set, construction ends with an
        // uninitialized-property exception before the receiver is registered or the service enters
        // the foreground.
        if (configureIntent != null) {
            builder.contentIntent = (PendingIntent) configureIntent.invoke(service);
            builder.notification.icon = R.drawable.ic_notification;
            builder.category = Notification.CATEGORY_SERVICE;
            // visible gives low priority, otherwise minimum priority.
            builder.priority = visible ? Notification.PRIORITY_LOW : Notification.PRIORITY_MIN;
            this.notificationBuilder = builder;
            PowerManager powerManager = ContextCompat.getSystemService(context, PowerManager.class);
            // A missing PowerManager counts as screen on. Only a PowerManager that reports
            // non-interactive starts in the off state, and then nothing is removed because
            // screenOn is still false.
            handleScreenState(!(powerManager != null && !powerManager.isInteractive()));
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            context.registerReceiver(this, filter);
            this.service.startForeground(1, this.notificationBuilder.build());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("configureIntent");
        throw null;
    }

    // Registers the service callback while the screen is on and removes it once the screen goes off.
    public final void handleScreenState(boolean on) {
        Service service = this.service;
        kotlin.Lazy callback = this.callback;
        if (!on) {
            // An off event with no earlier add does nothing, because screenOn stays false until
            // the callback has been added.
            if (this.screenOn) {
                ((ServiceHost) service).getData().callbacks.removeCallback((IShadowsocksServiceCallback) callback.getValue());
                this.screenOn = false;
                return;
            }
            return;
        }
        ((ServiceHost) service).getData().callbacks.addCallback((IShadowsocksServiceCallback) callback.getValue());
        ((ServiceHost) service).getData().callbacks.scheduleCallback((IShadowsocksServiceCallback) callback.getValue(), 1000L);
        this.screenOn = true;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Broadcasts are ignored unless the service is Connected. Any action other than SCREEN_ON
        // is handled as screen off.
        if (((ServiceHost) this.service).getData().state == ServiceState.Connected) {
            handleScreenState(Intrinsics.areEqual(intent.getAction(), Intent.ACTION_SCREEN_ON));
        }
    }
}
