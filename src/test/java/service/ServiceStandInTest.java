/*
 * Robolectric tests for the VpnService and for the callback path from the service to
 * WireBaseActivity. startedService() creates the service, binds it, registers a callback that
 * records each reported state and answers asBinder() with one fixed Binder, then starts it. The
 * notification test drives the service with broadcasts sent only to this package and idles the
 * main looper so the receivers run. The callback test sends AIDL parcels from ServiceCallbackProxy
 * through a forwarding Binder into ServiceCallbackStub and checks the activity's static live
 * values.
 */
package service;


import com.github.shadowsocks.bg.BaseService;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.*;
import android.text.format.Formatter;
import app.wire.main.WireBaseActivity;
import callback.*;
import com.github.shadowsocks.bg.VpnService;
import com.solrenia.bilsp.finway.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The foreground notification and its traffic texts, callback parcels through the proxy, and the VPN stand-in's states. */
@RunWith(RobolectricTestRunner.class)
public class ServiceStandInTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Integer> states = new ArrayList<>();
    private final Binder token = new Binder();

    private VpnService startedService() throws RemoteException {
        VpnService service = Robolectric.buildService(VpnService.class).create().get();
        ((ServiceInterface) service.onBind(new Intent("com.github.shadowsocks.SERVICE"))).registerCallback(new IShadowsocksServiceCallback() {
            public void onStateChanged(String profileName, int state, String msg) { states.add(state); }
            public void onTrafficUpdate(long timestamp, AppState stats) { }
            public void onTrafficTick(long txRate) { }
            public IBinder asBinder() { return token; }
        });
        service.onStartCommand(new Intent(), 0, 1);
        return service;
    }

    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void foregroundNotificationShowsTrafficWhileTheScreenIsOn() throws Exception {
        VpnService service = startedService();
        // The foreground notification must have id 1, the forward_ticker text as ticker and
        // minimum priority.
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.forward_ticker), shown.tickerText.toString());
        assertEquals(Notification.PRIORITY_MIN, shown.priority);
        assertNotNull(shown.contentIntent);
        // Connected: the traffic callback got the totals (timestamp 0) and rewrote the texts.
        String zero = Formatter.formatFileSize(service, 0);
        assertEquals(app.getString(R.string.traffic, zero + "/s", zero + "/s"), shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        BaseService.Data data = service.getData();
        // One callback stays registered with the screen off, and the count rises to two once the
        // screen is back on.
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertEquals(1, data.callbacks.callbacks.size());
        // txTotal is changed while the screen is off, so the sub text built after screen on shows
        // 4096 bytes formatted next to zero.
        data.traffic.txTotal = 4096;
        broadcast(Intent.ACTION_SCREEN_ON);
        assertEquals(2, data.callbacks.callbacks.size());
        String sub = shadowOf(service).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString();
        assertEquals(app.getString(R.string.traffic, Formatter.formatFileSize(service, 4096), zero), sub);
    }

    @Test
    public void callbackParcelsReachTheActivityThroughTheProxy() throws Exception {
        ServiceConnector connector = new ServiceConnector();
        // The activity is only constructed here; no lifecycle callback runs.
        connector.callback = Robolectric.buildActivity(WireBaseActivity.class).get();
        ServiceCallbackStub stub = connector.serviceCallback;
        // On the local stub asInterface gives back the stub itself, and only a foreign Binder gets
        // a proxy.
        assertSame(stub, ServiceCallbackStub.asInterface(stub));
        // Passes each parcel on to the stub, so calls through the proxy go through the marshalled
        // path.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return stub.transact(code, data, reply, flags);
            }
        };
        IShadowsocksServiceCallback proxy = ServiceCallbackStub.asInterface(remote);
        assertTrue(proxy instanceof ServiceCallbackProxy);

        // The state is sent as its ordinal and is expected to come back as the same enum constant.
        proxy.onStateChanged("Tokyo", ServiceState.Connected.ordinal(), null);
        assertSame(ServiceState.Connected, WireBaseActivity.serviceState);
        // The second AppState value, 2048, is expected to show as the formatted download speed.
        proxy.onTrafficUpdate(5L, new AppState(1L, 2048L, 3L, 4L));
        assertEquals(Formatter.formatFileSize(app, 2048L), WireBaseActivity.downloadSpeedLive.getValue());
        // Cleared first, so the tick is seen to set "00:00:00".
        WireBaseActivity.connectedLive.setValue(null);
        proxy.onTrafficTick(7L);
        assertEquals("00:00:00", WireBaseActivity.connectedLive.getValue());

        Parcel reply = Parcel.obtain();
        // An interface transaction's reply carries the AIDL descriptor string.
        assertTrue(stub.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        assertEquals("com.github.shadowsocks.aidl.IShadowsocksServiceCallback", reply.readString());
        // Reset because the static service state outlives this test.
        WireBaseActivity.serviceState = ServiceState.Idle;
    }
}
