/*
 * Robolectric tests of the application's start: onCreate run again once ANDROID_ID is set, the
 * work that onCreate leaves on the main looper, and what the first activity to start triggers.
 * Robolectric starts the application before each test, so the onCreate call in the first test is
 * its second run, and the assertions compare the state before and after it. The tests read the
 * analytics reporter, its settings and static fields of the Adjust class. event() picks a recorded
 * event out of the reporter's list by name, and the last two tests clear that list before acting
 * so only their own events are found.
 */
package com.solrenia.bilsp.finway.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import app.Analytics;
import app.core.AppContext;
import app.deviceinfo.DeviceConfig;
import com.adjust.sdk.Adjust;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WireAppStartTest {

    /**
     * Returns the first recorded event whose "name" entry equals name, or null if there is none;
     * callers use the result at once, so an event that was not recorded ends the test with a
     * NullPointerException.
     */
    static Map<?, ?> event(String name) {
        for (Map<?, ?> event : Analytics.reporter().events) {
            if (name.equals(event.get("name"))) return event;
        }
        return null;
    }

    @Test
    public void onCreateRunsToTheEnd() {
        WireApp app = (WireApp) RuntimeEnvironment.getApplication();
        DeviceConfig reporter = Analytics.reporter();
        // Robolectric has no ANDROID_ID: the first start stored no user id
        assertNull(app.getSharedPreferences("ww", Context.MODE_PRIVATE).getString("ww", null));
        // Set before the second onCreate, so that run finds an ANDROID_ID, hands it to the
        // reporter and stores it under the "ww" preference key.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        app.onCreate();
        assertSame(app, AppContext.getApp());
        NotificationManager notificationManager = app.getSystemService(NotificationManager.class);
        // All four channel ids must exist once onCreate has finished.
        for (String id : new String[] {"service-vpn", "service-proxy", "service-transproxy", "service-subscription"}) {
            assertNotNull(id, notificationManager.getNotificationChannel(id));
        }
        assertEquals("a1b2c3", reporter.getUserId());
        assertTrue(reporter.fromAndroidId);
        assertEquals("a1b2c3", app.getSharedPreferences("ww", Context.MODE_PRIVATE).getString("ww", null));
        assertEquals("1.0", reporter.appVersion);
        // the remote-config default of iewo_002 from res/xml
        assertEquals(Boolean.FALSE, Analytics.settings().wirecon.getWiye_s().getEnabled());
        assertEquals(0, Analytics.settings().wirecon.getAll_000().length);
        assertEquals("less", app.getSharedPreferences("wirevcon", Context.MODE_PRIVATE).getString("wvnkey", null));
        assertEquals("production", Adjust.config.environment);
        // The same id is expected to reach Adjust as the customer_user_id session parameter.
        assertEquals("a1b2c3", Adjust.getDefaultInstance().sessionCallbackParameters.get("customer_user_id"));
    }

    @Test
    public void activationListenersApplyTheConfigOnTheMainThread() {
        // Clearing wirecon first shows that the tasks waiting on the main looper, run by idle()
        // below, fill it in again from the defaults.
        Analytics.settings().wirecon = null;
        Analytics.reporter().events.clear();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, Analytics.settings().wirecon.getWiye_s().getEnabled());
        Map<?, ?> outcome = event("remote_config");
        assertEquals(true, outcome.get("success"));
        // no config server: the fetch brings nothing new to activate
        assertEquals(false, outcome.get("activated"));
        assertEquals(0, event("wirecon").get("entries"));
    }

    @Test
    public void firstStartedActivityGoesToTheSplash() {
        Analytics.reporter().events.clear();
        // setup() runs create, start and resume; the app is expected to answer the first activity
        // it sees by launching WireFirstActivity.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(WireFirstActivity.class.getName(), next.getComponent().getClassName());
        Map<?, ?> visit = event("patio");
        assertEquals(Analytics.reporter().locale, visit.get("locale"));
        assertTrue(Adjust.resumed);
        // After pause the resumed flag on the Adjust class must be false again.
        controller.pause();
        assertFalse(Adjust.resumed);
    }
}
