/*
 * Runs the splash screen, showing the layout with an animated image and insets handling. When the
 * default locale's language or country matches the checked values, it shows a NoticeDialog.
 * Otherwise it logs a launch event and starts a consent-information update. The consent object is
 * stored in a static WireGroup field so other code can reach it. The update task is handed to the
 * consent component's executor, with callbacks bound to this activity.
 */
package com.solrenia.bilsp.finway.main;

import ui.ActivityCallback;
import ui.NoticeDialog;

import kotlin.text.StringsKt;

import androidx.core.view.ViewCompat;

import com.google.android.ump.ConsentComponent;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.TaskExecutor;
import com.google.android.ump.UpdateTask;

import insets.InsetsListener;

import app.deviceinfo.WireGroup;
import app.wire.main.WireBaseActivity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.activity.EdgeToEdge;

import com.solrenia.bilsp.finway.MainActivity;
import com.solrenia.bilsp.finway.R;

import analytics.Analytics;

import java.util.Locale;

import com.google.android.ump.ConsentRequestParameters;

public final class WireFirstActivity extends WireBaseActivity {

    public static final int INITIAL_STATE = 0;

    public long startTime;

    public WireFirstActivity() {
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_splash);

        View splashContainer = findViewById(R.id.wire_container);
        InsetsListener listener = new InsetsListener(11);
        ViewCompat.setOnApplyWindowInsetsListener(splashContainer, listener);

        // startTime is reset here, replacing the construction-time value, so it counts from when
        // the splash layout is in place.
        this.startTime = System.currentTimeMillis();
        View splashImage = findViewById(R.id.splash_image);
        splashImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.splash_image));

        // A matching language or country shows the dialog instead of the normal start.
        if ((StringsKt.equals(Locale.getDefault().getLanguage(), "zh", true)) || (StringsKt.equals(Locale.getDefault().getCountry(), "CN", true))) {
            NoticeDialog dialog = new NoticeDialog(this);
            dialog.show();

            // Returning skips both the analytics event and the consent request.
            return;
        }

        // Exactly one of two events is logged, chosen by MainActivity.firstCreate.
        if (MainActivity.firstCreate) {
            Analytics.getInstance().logEvent("a4pp_v8ersion", null);
        } else {
            Analytics.getInstance().logEvent("l0ogin_t3imestamp", null);
        }

        WireGroup.consentInformation = ConsentComponent.from(this).provider.get();
        ConsentRequestParameters requestParameters = new ConsentRequestParameters(2);

        ActivityCallback onSuccess = new ActivityCallback(this, 23);
        ActivityCallback onError = new ActivityCallback(this, 23);
        ConsentInformation consentInformation = WireGroup.consentInformation;
        // The requested flag is set under the shared lock, before the update task is submitted.
        synchronized (consentInformation.lock) {
            consentInformation.requested = true;
        }
        ConsentComponent consentComponent = consentInformation.component;
        UpdateTask updateTask = new UpdateTask(consentComponent, this, requestParameters, onSuccess, onError, 0);
        TaskExecutor executor = consentComponent.executor;
        executor.execute(updateTask);
    }

    @Override
    public final void goToMain() {
    }

}
