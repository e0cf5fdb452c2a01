package app.wire.main;

import android.content.Intent;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.view.View;

import androidx.lifecycle.LiveData;

import callback.AppState;

import com.solrenia.bilsp.finway.MainActivity;

import service.ServiceState;

import ui.BaseActivity;

import java.util.Locale;

/**
 * The app's base screen. It holds the service state and the live values every screen shows, takes
 * the bound service's events, and sends back presses to goToMain.
 */
public class WireBaseActivity extends BaseActivity {

    /** Extra of the intents between screens: "less" asks MainActivity to connect again; true asks the report for its disconnected look. */
    public static final String wirelessExtraKey = "wireless";

    public static ServiceState serviceState = ServiceState.Idle;
    /** The time connected so far, "HH:MM:SS". */
    public static final LiveData connectedLive = new LiveData();
    /** Download speed, e.g. "1.2 kB" (the screens add "/s"). */
    public static final LiveData downloadSpeedLive = new LiveData();
    /** Upload speed, as downloadSpeedLive. */
    public static final LiveData uploadSpeedLive = new LiveData();
    /** The time of the connection that ended, for the disconnected report. */
    public static final LiveData lastConnectionTimeLive = new LiveData();

    private static long connectedSince;

    @Override
    public void onBackPressed() {
        goToMain();
    }

    /** Back to the main screen; screens override this to show an ad first or to stay. */
    public void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /** Keeps a double tap from running a click twice: the view takes no clicks for a second. */
    public void limitClick(View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 1000L);
    }

    /** A state from the bound service (its ordinal in ServiceState); runs on the main thread. */
    public void onServiceStateChanged(int state, String profileName, String msg) {
        ServiceState previous = serviceState;
        ServiceState current = ServiceState.values()[state];
        serviceState = current;
        if (current.connected && !previous.connected) {
            connectedSince = SystemClock.elapsedRealtime();
            updateConnectedTime();
        }
        // Only the main screen binds; it shows settled states and records each connect and stop.
        if (this instanceof MainActivity && current != ServiceState.Connecting && current != ServiceState.Stopping) {
            MainActivity mainActivity = (MainActivity) this;
            mainActivity.updateUi();
            if (current.connected && !previous.connected) {
                mainActivity.recordConnectionEvent(true);
            } else if (current == ServiceState.Stopped && (previous.running || previous == ServiceState.Stopping)) {
                mainActivity.recordConnectionEvent(false);
            }
        }
    }

    /** The service's periodic tick while it runs. */
    public void onTrafficTick(long txRate) {
        updateConnectedTime();
    }

    /** Current speeds from the service. */
    public void onTrafficUpdate(long timestamp, AppState stats) {
        downloadSpeedLive.setValue(Formatter.formatFileSize(this, stats.rxRate));
        uploadSpeedLive.setValue(Formatter.formatFileSize(this, stats.txRate));
        updateConnectedTime();
    }

    private static void updateConnectedTime() {
        if (serviceState.connected) {
            long seconds = (SystemClock.elapsedRealtime() - connectedSince) / 1000L;
            connectedLive.setValue(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        }
    }
}
