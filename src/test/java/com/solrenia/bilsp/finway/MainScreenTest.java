/*
 * Runs MainActivity against a real VpnService instance that is wired in through Robolectric's bind
 * lookup, and checks the screen's text, icons and visibility at each step of a connection. Clicks
 * go through the activity's binding. The service is started by hand from the intent the activity
 * sent, and the main looper is idled so that the state changes the service reports reach the
 * screen. Static state shared with other screens, such as the service state, the default item and
 * the server list, is reset around each test because it outlives a single activity.
 */
package com.solrenia.bilsp.finway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.deviceinfo.AdConfig;
import app.deviceinfo.SyncLists;
import app.wire.main.WireBaseActivity;

import callback.ServiceConnector;

import com.github.shadowsocks.bg.VpnService;
import com.solrenia.bilsp.finway.main.AppConActivity;
import com.solrenia.bilsp.finway.main.SomeListActivity;
import com.solrenia.bilsp.finway.result.WirelessActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

import service.ServiceState;

import settings.ServiceSettings;

/** The main screen's connect, disconnect, reconnect and navigation against the VPN service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Application app;
    private VpnService service;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void launchMainBoundToTheService() {
        // The state is static on the base activity and would otherwise carry over from a previous
        // test.
        WireBaseActivity.serviceState = ServiceState.Idle;
        SomeListActivity.defaultItem = null;
        app = RuntimeEnvironment.getApplication();
        service = Robolectric.setupService(VpnService.class);
        Intent bind = new Intent(app, VpnService.class).setAction("com.github.shadowsocks.SERVICE");
        // Without this mapping the activity's bindService call would get no connection; with it,
        // the activity receives the service's own binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, VpnService.class), service.onBind(bind));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Lets the bind and the first state report finish before any test runs.
        idle();
        // Drops what the launch itself started, so that nextScreen and getNextStartedService see
        // only the effects of each test's own clicks.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(app).clearStartedServices();
    }

    @After
    public void clearLists() {
        SyncLists.lessModeSett.clear();
    }

    /**
     * Service callbacks are posted to the main looper, so nothing they change is visible until
     * this runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A null prepare result means no VPN permission screen, so the click starts the service at
     * once; Robolectric does not deliver the start, so onStartCommand is called with the started
     * intent.
     */
    private void connect() {
        ShadowVpnService.setPrepareResult(null);
        main.binding.connectButton.performClick();
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        idle();
    }

    /**
     * Consumes the next started activity, so calling it twice checks two screens in order.
     */
    private Intent nextScreen(Class<?> expected) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void connectStartsTheServiceWithTheFirstServerAndShowsTheRunningLook() {
        AdConfig tokyo = new AdConfig();
        tokyo.title = "Tokyo";
        SyncLists.lessModeSett.add(tokyo);
        // The prepare result is not null here, so the click asks for permission through an
        // activity for result, and the overlay stays hidden until the answer comes.
        main.binding.powerIcon.performClick();
        ShadowActivity.IntentForResult ask = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(View.GONE, main.binding.overlay.getVisibility());
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, null);
        assertEquals("Connecting...", main.binding.statusText.getText().toString());
        assertEquals(View.VISIBLE, main.binding.overlay.getVisibility());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(VpnService.class.getName(), start.getComponent().getClassName());

        service.onStartCommand(start, 0, 1);
        idle();
        // The profile name comes from the first entry of the server list.
        assertEquals("Tokyo", service.getData().profileName);
        assertSame(ServiceState.Connected, WireBaseActivity.serviceState);
        assertEquals(R.drawable.ic_power_running, shadowOf(main.binding.powerIcon.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, main.binding.connectedLabel.getVisibility());
        assertEquals("00:00:00", main.binding.timerText.getText().toString());
        assertEquals(View.GONE, main.binding.progressLayout.getVisibility());
        // After connecting, the result screen is told false under the wireless extra;
        // disconnecting sends true.
        assertFalse(nextScreen(WirelessActivity.class).getBooleanExtra(WireBaseActivity.wirelessExtraKey, true));
    }

    @Test
    public void disconnectStopsTheServiceAndReturnsToIdle() {
        connect();
        shadowOf(app).clearNextStartedActivities();
        // The same button disconnects while connected, and the progress text shows before the
        // looper runs the stop.
        main.binding.connectButton.performClick();
        assertEquals("Disconnecting...", main.binding.statusText.getText().toString());
        assertEquals(View.VISIBLE, main.binding.progressLayout.getVisibility());
        idle();
        assertSame(ServiceState.Stopped, service.getData().state);
        assertSame(ServiceState.Stopped, WireBaseActivity.serviceState);
        assertEquals(View.VISIBLE, main.binding.idleHint.getVisibility());
        assertEquals(View.GONE, main.binding.overlay.getVisibility());
        assertEquals(R.drawable.ic_power_idle, shadowOf(main.binding.powerIcon.getDrawable()).getCreatedFromResId());
        assertTrue(nextScreen(WirelessActivity.class).getBooleanExtra(WireBaseActivity.wirelessExtraKey, false));
        // The shared timer value goes back to zero on stop.
        assertEquals("00:00:00", WireBaseActivity.lastConnectionTimeLive.getValue());
    }

    @Test
    public void lessRequestReconnectsWhileRunningAndOtherValuesDoNothing() {
        connect();
        shadowOf(app).clearNextStartedActivities();
        // A wireless extra other than "less" is ignored.
        controller.newIntent(new Intent().putExtra(WireBaseActivity.wirelessExtraKey, "more"));
        assertFalse(main.isLessRequested);
        assertEquals(View.GONE, main.binding.progressLayout.getVisibility());

        // While connected, "less" shows Connecting and, once idled, sends the service a reload
        // broadcast instead of stopping it, so the service stays connected.
        controller.newIntent(new Intent().putExtra(WireBaseActivity.wirelessExtraKey, "less"));
        assertEquals("Connecting...", main.binding.statusText.getText().toString());
        idle();
        assertEquals("com.github.shadowsocks.RELOAD", shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertSame(ServiceState.Connected, service.getData().state);
        assertEquals(View.GONE, main.binding.progressLayout.getVisibility());
        nextScreen(WirelessActivity.class);
    }

    @Test
    public void iconAndFramesOpenTheirScreensAndTheOverlayTakesClicks() {
        main.binding.menuIcon.performClick();
        nextScreen(AppConActivity.class);
        main.binding.topFrame.performClick();
        nextScreen(SomeListActivity.class);
        main.binding.middleFrame.performClick();
        nextScreen(WaTestFirstActivity.class);
        main.binding.bottomFrame.performClick();
        nextScreen(WaTimeFirstActivity.class);

        ShadowVpnService.setPrepareResult(null);
        main.binding.connectButton.performClick();
        assertTrue(main.binding.overlay.isShown());
        // performClick returns true only when a click listener ran, so the shown overlay takes
        // touches while connecting.
        assertTrue(main.binding.overlay.performClick());
    }

    @Test
    public void bindsOnceAndHandsServiceEventsToTheMainThread() throws Exception {
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        ServiceConnector connection = (ServiceConnector) shadowOf(app).getBoundServiceConnections().get(0);
        assertTrue(connection.connectionActive);
        assertSame(main, connection.callback);
        assertSame(service.getData().binder, connection.service);
        // The activity registers its callback with the service under an interval of 700, keyed by
        // the callback's binder.
        assertEquals(Long.valueOf(700L), service.getData().callbacks.intervals.get(connection.serviceCallback.asBinder()));

        // The state change is made off the main thread, so the screen keeps the previous Stopped
        // state until the looper is idled.
        Thread worker = new Thread(() -> service.getData().changeState(ServiceState.Connected, null));
        worker.start();
        worker.join();
        assertSame(ServiceState.Stopped, WireBaseActivity.serviceState);
        idle();
        assertSame(ServiceState.Connected, WireBaseActivity.serviceState);
        assertEquals(View.VISIBLE, main.binding.timerText.getVisibility());

        // Destroying the activity unbinds its one connection, removes its callback from the
        // service and clears the connector's reference back to the activity.
        controller.destroy();
        assertEquals(Arrays.asList(connection), shadowOf(app).getUnboundServiceConnections());
        assertTrue(service.getData().callbacks.callbacks.isEmpty() && connection.callback == null);
    }

    @Test
    public void unknownServiceModeFailsBeforeBinding() {
        // The mode is read from shared preferences while the activity is created.
        app.getSharedPreferences(ServiceSettings.PREFS, Context.MODE_PRIVATE).edit().putString(ServiceSettings.KEY_SERVICE_MODE, "socks").commit();
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            fail();
        } catch (Throwable thrown) {
            // The error can reach the test wrapped in other throwables, so the loop follows the
            // cause chain until it finds UnknownError or the chain ends.
            while (!(thrown instanceof UnknownError) && thrown.getCause() != null) {
                thrown = thrown.getCause();
            }
            assertTrue(thrown instanceof UnknownError);
        }
    }
}
