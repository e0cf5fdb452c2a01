/*
 * Walks the app's screen chain by building each activity from the intent that the previous one
 * started, and prints every shown text of each screen and of any dialog still showing.
 */
package com.solrenia.bilsp.finway;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a device would: the manifest's application, then the launcher activity, then each
 * activity that the previous one starts. Prints every screen's visible texts. Run it with
 * mvn -B test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== application " + app.getClass().getName() + " created");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String last = null;
        // The walk stops when no activity was started, after 8 screens, or when a screen starts
        // its own class again, which would otherwise repeat forever.
        for (int step = 0; intent != null && step < 8; step++) {
            String name = intent.getComponent().getClassName();
            if (name.equals(last)) {
                break;
            }
            last = name;
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                    .setup().get();
            // Runs posted work so that a screen which starts the next one after a delay has done
            // so before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== screen " + name);
            print(activity.getWindow().getDecorView());
            // Only the most recent dialog is printed, and only while it is showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView());
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void print(View view) {
        // A hidden view hides its whole subtree, so returning here skips its children too.
        if (!view.isShown()) {
            return;
        }
        // Buttons and other TextView subclasses are printed too; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
