// Stand-in for shadowsocks' BaseService: its Data, the VPN service's running data (state, client callbacks, traffic and notification); connecting is immediate, with no device or native proxy.
package com.github.shadowsocks.bg;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import app.core.AppContext;
import callback.AppState;
import callback.ServiceInterface;
import config.ServerConfig;
import service.CallbackList;
import service.ForegroundNotificationReceiver;
import service.ServiceHost;
import service.ServiceState;

public class BaseService {
    /**
     * A proxy service's running data: its state, the binder and callbacks of its clients, its
     * traffic and its foreground notification. As a receiver it takes the RELOAD and CLOSE
     * broadcasts. Connecting is immediate: there is no device or native proxy to wait for.
     */
    public static final class Data extends BroadcastReceiver {
        public final Service service;
        /** The notification channel of the service's foreground notification. */
        public final String channel;
        public ServiceState state = ServiceState.Stopped;
        public String profileName;
        public final AppState traffic = new AppState(0L, 0L, 0L, 0L);
        public final CallbackList callbacks = new CallbackList(this);
        public final ServiceInterface binder = new ServiceInterface(this);
        public ForegroundNotificationReceiver notification;
        private boolean receiverRegistered;

        public Data(Service service, String channel) {
            this.service = service;
            this.channel = channel;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.github.shadowsocks.CLOSE".equals(intent.getAction())) {
                stop(null);
            } else {
                reload();
            }
        }

        /** Connects with the selected server's name as the profile, unless already running. */
        public void start() {
            if (state.running) {
                return;
            }
            if (!receiverRegistered) {
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.github.shadowsocks.RELOAD");
                filter.addAction("com.github.shadowsocks.CLOSE");
                service.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
                receiverRegistered = true;
            }
            ServerConfig config = AppContext.currentConfig();
            profileName = config != null && config.entry != null ? config.entry.name : null;
            changeState(ServiceState.Connecting, null);
            notification = new ForegroundNotificationReceiver((ServiceHost) service, profileName, channel, false);
            changeState(ServiceState.Connected, null);
        }

        /** A connected service connects again (the profile may have changed); a stopped one starts. */
        public void reload() {
            if (state == ServiceState.Stopped) {
                start();
            } else if (state == ServiceState.Connected) {
                changeState(ServiceState.Stopping, null);
                removeNotification();
                start();
            }
        }

        /** Stops the service; msg, if any, tells the clients why. */
        public void stop(String msg) {
            if (state == ServiceState.Stopped) {
                return;
            }
            changeState(ServiceState.Stopping, null);
            removeNotification();
            changeState(ServiceState.Stopped, msg);
            service.stopSelf();
        }

        /** Called when the service is destroyed. */
        public void destroy() {
            removeNotification();
            if (receiverRegistered) {
                service.unregisterReceiver(this);
                receiverRegistered = false;
            }
        }

        public void changeState(ServiceState state, String msg) {
            this.state = state;
            callbacks.broadcastState(state, profileName, msg);
        }

        private void removeNotification() {
            ForegroundNotificationReceiver notification = this.notification;
            if (notification != null) {
                this.notification = null;
                service.unregisterReceiver(notification);
                notification.handleScreenState(false);
                service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
            }
        }
    }
}
