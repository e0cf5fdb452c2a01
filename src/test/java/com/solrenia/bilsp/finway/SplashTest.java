/*
 * Launches WireFirstActivity from the manifest's launcher intent and checks where it sends the
 * user: to MainActivity on the first create of the process, nowhere on later launches, and to a
 * notice dialog under a Chinese locale.
 */
package com.solrenia.bilsp.finway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.wire.main.WireBaseActivity;

import com.solrenia.bilsp.finway.main.WireFirstActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import service.ServiceState;
import ui.NoticeDialog;

/** The launcher splash and where it routes. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void freshProcess() {
        // firstCreate is static and MainActivity clears it, so each test restores the
        // fresh-process value.
        MainActivity.firstCreate = true;
        WireBaseActivity.serviceState = ServiceState.Idle;
    }

    private static ActivityController<WireFirstActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the launcher intent checks the manifest as well as the activity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WireFirstActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<WireFirstActivity> splash = Robolectric.buildActivity(WireFirstActivity.class, launcher).setup();
        // The splash routes from posted work, so the looper must run before its next activity can
        // be read.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void firstLaunchGoesThroughTheSplashToTheIdleMainScreen() {
        WireFirstActivity splash = launch().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, main.binding.idleHint.getVisibility());
        assertEquals("Tap to connect", main.binding.idleHint.getText().toString());
        assertEquals(View.GONE, main.binding.connectedLabel.getVisibility());
        assertEquals(View.GONE, main.binding.progressLayout.getVisibility());
        // Creating MainActivity clears the flag, and that is what makes the next launch take the
        // other branch.
        assertFalse(MainActivity.firstCreate);
    }

    @Test
    public void laterLaunchClosesTheSplashWithoutOpeningAnotherScreen() {
        // Simulates a process in which MainActivity was already created.
        MainActivity.firstCreate = false;
        WireFirstActivity splash = launch().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseLocaleShowsTheNoticeInsteadOfStarting() {
        // Under the zh-rCN qualifier the splash stops at the notice: it neither starts a screen
        // nor finishes.
        WireFirstActivity splash = launch().get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoticeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
