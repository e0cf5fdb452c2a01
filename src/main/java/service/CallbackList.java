/*
 * Keeps two maps keyed by each callback's binder: callbacks holds every registered listener, and
 * intervals marks those wanting traffic along with their period. When the service is Connected,
 * broadcastState and scheduleCallback send the totals, then post one shared main-thread tick. Each
 * tick sends txRate to the traffic listeners and re-posts itself until the state leaves Connected.
 * Any listener whose call throws RemoteException is dropped from both maps.
 */
package service;


import com.github.shadowsocks.bg.BaseService;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import callback.IShadowsocksServiceCallback;

/**
 * The callbacks registered with a service. All of them hear its state changes; those scheduled
 * for traffic get the totals when the service connects and a tick every interval while it stays
 * connected.
 */
public final class CallbackList {
    public final BaseService.Data data;
    /**
     * Keyed by asBinder(), so adding the same binder again replaces its entry instead of adding a
     * second one. LinkedHashMap keeps delivery in registration order.
     */
    public final Map<IBinder, IShadowsocksServiceCallback> callbacks = new LinkedHashMap<>();
    /**
     * listeners() skips an entry here that has no match in callbacks. So a callback scheduled but
     * never registered gets the one direct totals send and no ticks.
     */
    public final Map<IBinder, Long> intervals = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as a single instance so that removeCallbacks(tick) cancels any pending post before a
     * new one is made.
     */
    private final Runnable tick = this::tick;

    public CallbackList(BaseService.Data data) {
        this.data = data;
    }

    public synchronized void addCallback(IShadowsocksServiceCallback callback) {
        callbacks.put(callback.asBinder(), callback);
    }

    public synchronized void removeCallback(IShadowsocksServiceCallback callback) {
        callbacks.remove(callback.asBinder());
        intervals.remove(callback.asBinder());
    }

    public synchronized void scheduleCallback(IShadowsocksServiceCallback callback, long interval) {
        intervals.put(callback.asBinder(), interval);
        if (data.state == ServiceState.Connected) {
            sendTraffic(callback);
            schedule();
        }
    }

    /** Tells every callback the new state (its ordinal); on Connected traffic starts, else it stops. */
    public synchronized void broadcastState(ServiceState state, String profileName, String msg) {
        // Iterates over a copy because removeCallback changes the map inside the loop.
        for (IShadowsocksServiceCallback callback : new ArrayList<>(callbacks.values())) {
            try {
                callback.onStateChanged(profileName, state.ordinal(), msg);
            } catch (RemoteException e) {
                removeCallback(callback);
            }
        }
        // Any state change cancels the pending tick; only Connected posts it again.
        handler.removeCallbacks(tick);
        if (state == ServiceState.Connected) {
            for (IShadowsocksServiceCallback callback : listeners()) {
                sendTraffic(callback);
            }
            schedule();
        }
    }

    private ArrayList<IShadowsocksServiceCallback> listeners() {
        ArrayList<IShadowsocksServiceCallback> listeners = new ArrayList<>();
        for (IBinder binder : intervals.keySet()) {
            IShadowsocksServiceCallback callback = callbacks.get(binder);
            if (callback != null) {
                listeners.add(callback);
            }
        }
        return listeners;
    }

    // Timestamp 0 carries the service's totals.
    private void sendTraffic(IShadowsocksServiceCallback callback) {
        try {
            callback.onTrafficUpdate(0L, data.traffic);
        } catch (RemoteException e) {
            removeCallback(callback);
        }
    }

    // One tick runs at the shortest interval asked for.
    private void schedule() {
        handler.removeCallbacks(tick);
        // With no traffic listeners nothing is posted, so ticks stay stopped until
        // scheduleCallback adds one. For example, intervals of 1000 and 250 give a single tick
        // every 250 ms, which serves both listeners.
        if (!intervals.isEmpty()) {
            long interval = Long.MAX_VALUE;
            for (long value : intervals.values()) {
                interval = Math.min(interval, value);
            }
            handler.postDelayed(tick, interval);
        }
    }

    private synchronized void tick() {
        // Ends the cycle without re-posting once the state is no longer Connected.
        if (data.state != ServiceState.Connected) {
            return;
        }
        for (IShadowsocksServiceCallback callback : listeners()) {
            try {
                callback.onTrafficTick(data.traffic.txRate);
            } catch (RemoteException e) {
                removeCallback(callback);
            }
        }
        schedule();
    }
}
