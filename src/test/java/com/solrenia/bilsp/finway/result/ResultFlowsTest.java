/*
 * Robolectric tests that walk from MainActivity through the speed-test, time-test and
 * connection-report screens and check what each button opens. A test clicks a view, then follow()
 * takes the next intent the application recorded as started, checks its class and builds that
 * activity from the same intent, so the screens are chained by hand. Live values on
 * WireBaseActivity are set directly to check the texts each screen binds. The static service state
 * and the chosen list item outlive a test, so they are reset before each test and again after it.
 */
package com.solrenia.bilsp.finway.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.deviceinfo.AdConfig;
import app.wire.main.WireBaseActivity;

import com.solrenia.bilsp.finway.MainActivity;
import com.solrenia.bilsp.finway.WaTestFirstActivity;
import com.solrenia.bilsp.finway.WaTimeFirstActivity;
import com.solrenia.bilsp.finway.main.SomeListActivity;
import com.solrenia.bilsp.finway.main.WireApp;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import service.ServiceState;

/** The speed test, the time test and the connection report, from the main screen on. */
@RunWith(RobolectricTestRunner.class)
public class ResultFlowsTest {
    private MainActivity main;

    @Before
    public void openMainScreen() {
        // Reset before MainActivity is built, so the screen starts from the idle state whatever an
        // earlier test left behind.
        WireBaseActivity.serviceState = ServiceState.Idle;
        // The app is in the foreground already, so WireApp sends no screen to the splash.
        ((WireApp) RuntimeEnvironment.getApplication()).activityCount = 1;
        // setupActivity runs create, start and resume, so main's binding is ready for clicks.
        main = Robolectric.setupActivity(MainActivity.class);
    }

    @After
    public void clearSelection() {
        SomeListActivity.defaultItem = null;
        WireBaseActivity.serviceState = ServiceState.Idle;
    }

    /**
     * Each call removes the intent it returns from the application's queue, so consecutive calls
     * see consecutive launches; it gives null when the queue is empty.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // The next screen started must be of cls; it is launched with its intent.
    private static <T extends Activity> T follow(Class<T> cls) {
        Intent intent = nextStarted();
        // A null intent, meaning nothing was started, fails here with a NullPointerException.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup() runs the whole start-up lifecycle, so the new screen's binding holds its texts
        // before the test reads them.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The back buttons are expected to relaunch MainActivity with the "less" extra and to clear
     * the chosen list item.
     */
    private static void assertLessMode() {
        Intent intent = nextStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("less", intent.getStringExtra(WireBaseActivity.wirelessExtraKey));
        assertNull(SomeListActivity.defaultItem);
    }

    /**
     * The result image is expected to start MainActivity and finish the current screen.
     */
    private static void assertBackToMain(Activity screen) {
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void speedTestShowsTheServerAndSpeedsAndItsButtonsWork() {
        // The AdConfig's title and summary are what the result screen shows as its first two
        // texts.
        AdConfig server = new AdConfig();
        server.title = "Tokyo";
        server.summary = "jp1.example";
        SomeListActivity.defaultItem = server;
        main.binding.middleFrame.performClick();
        WaTestFirstActivity first = follow(WaTestFirstActivity.class);
        // WaTestFirstActivity launches WaTestActivity itself and finishes, so two follow() calls
        // in a row reach the result screen.
        WaTestActivity result = follow(WaTestActivity.class);
        assertTrue(first.isFinishing());
        assertEquals("Tokyo", text(result.binding.resultText1));
        assertEquals("jp1.example", text(result.binding.resultText2));

        // The speed texts append "/s" to the live values: "4.2 MB" becomes "4.2 MB/s".
        WireBaseActivity.downloadSpeedLive.setValue("4.2 MB");
        WireBaseActivity.uploadSpeedLive.setValue("310 kB");
        assertEquals("4.2 MB/s", text(result.binding.resultText3));
        assertEquals("310 kB/s", text(result.binding.resultText4));

        // Each click's launch is taken from the queue right after the click, so the next check
        // sees only its own intent.
        result.binding.bottomFrame.performClick();
        assertEquals(WaTimeFirstActivity.class.getName(), nextStarted().getComponent().getClassName());
        result.binding.backButton.performClick();
        assertLessMode();
        result.binding.resultImage.performClick();
        assertBackToMain(result);
    }

    @Test
    public void speedTestWithoutServerConfigLeavesTheServerTextsEmpty() {
        // No server is chosen here, because clearSelection reset defaultItem; both server texts
        // are expected to be empty rather than to fail.
        main.binding.middleFrame.performClick();
        follow(WaTestFirstActivity.class);
        WaTestActivity result = follow(WaTestActivity.class);
        assertEquals("", text(result.binding.resultText1));
        assertEquals("", text(result.binding.resultText2));
    }

    @Test
    public void timeTestFollowsTheConnectedTimeAndItsButtonsWork() {
        main.binding.bottomFrame.performClick();
        WaTimeFirstActivity first = follow(WaTimeFirstActivity.class);
        WaTimeActivity result = follow(WaTimeActivity.class);
        assertTrue(first.isFinishing());

        // The time screen shows the live connected time exactly as set, with no suffix.
        WireBaseActivity.connectedLive.setValue("00:01:05");
        assertEquals("00:01:05", text(result.binding.subText));

        result.binding.timeLabel.performClick();
        assertEquals(SomeListActivity.class.getName(), nextStarted().getComponent().getClassName());
        result.binding.backButton.performClick();
        assertLessMode();
        result.binding.resultImage.performClick();
        assertBackToMain(result);
    }

    @Test
    public void connectedReportFollowsTheConnectedTimeAndItsButtonsWork() {
        // The connected state is set before recordConnectionEvent(true), which is expected to open
        // WirelessActivity.
        WireBaseActivity.serviceState = ServiceState.Connected;
        main.recordConnectionEvent(true);
        WirelessActivity report = follow(WirelessActivity.class);
        WireBaseActivity.connectedLive.setValue("00:00:07");
        assertEquals("00:00:07", text(report.binding.subText));
        // When connected, reportText1 is hidden; the disconnected test expects it to be visible.
        assertEquals(View.GONE, report.binding.reportText1.getVisibility());

        report.binding.middleFrame.performClick();
        assertEquals(WaTestFirstActivity.class.getName(), nextStarted().getComponent().getClassName());
        report.binding.bottomFrame.performClick();
        assertEquals(WaTimeFirstActivity.class.getName(), nextStarted().getComponent().getClassName());
        report.binding.reportText1.performClick();
        assertLessMode();
        report.binding.resultImage.performClick();
        assertBackToMain(report);
    }

    @Test
    public void disconnectedReportClosesTheServiceAndShowsTheLastTime() {
        // Set before the event, so the report shows this last connection time in its sub text.
        WireBaseActivity.lastConnectionTimeLive.setValue("00:12:34");
        main.recordConnectionEvent(false);
        WirelessActivity report = follow(WirelessActivity.class);
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast sent must be the close action, addressed to this app's package only.
        Intent close = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.github.shadowsocks.CLOSE", close.getAction());
        assertEquals(report.getPackageName(), close.getPackage());
        assertEquals("Disconnected", text(report.binding.timerText));
        assertEquals("VPN Service disconnected", text(report.binding.reportText2));
        assertEquals("00:12:34", text(report.binding.subText));
        assertEquals(View.VISIBLE, report.binding.reportText1.getVisibility());
        // The info panel is hidden in the disconnected report.
        assertEquals(View.GONE, report.binding.infoPanel.getVisibility());

        // Not connected: back goes straight to the main screen.
        report.binding.resultImage.performClick();
        assertBackToMain(report);
    }
}
