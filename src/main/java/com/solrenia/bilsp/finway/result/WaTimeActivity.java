/*
 * Builds a second result screen from activity_wa_time. onCreate checks six views in a fixed order,
 * throws naming the first missing one, and keeps five of them in a FragmentBinding. It then
 * enables edge-to-edge drawing, sets the content view and installs an insets listener on
 * R.id.main. Next it attaches three WaTimeClickListener instances and observes connectedLive
 * through an ObserverDelegate that is given the binding. goToMain replaces the base navigation
 * with an analytics event and a WireGroup subscription; invokeSuperGoToMain reaches the base
 * goToMain.
 */
package com.solrenia.bilsp.finway.result;

import app.core.ObserverDelegate;

import layouts.FragmentBinding;

import androidx.core.view.ViewCompat;

import androidx.viewbinding.ViewBindings;

import insets.InsetsListener;

import app.wire.main.ObserverWrapper;
import app.wire.main.WireBaseActivity;

import analytics.Analytics;

import app.deviceinfo.WireGroup;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrenia.bilsp.finway.R;

import resultui.WaTimeClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class WaTimeActivity extends WireBaseActivity {
    public static final int RESULT_NONE;
    /**
     * Null until onCreate succeeds; the reads below throw with the name vbd if it is still unset.
     */
    public FragmentBinding binding;

    static {
        RESULT_NONE = 0;
    }

    // Lets callbacks fall through to the base class navigation.
    public static void invokeSuperGoToMain(WaTimeActivity activity) {
        activity.superGoToMain();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; it is shown only after every lookup passes.
        View rootView = getLayoutInflater().inflate(R.layout.activity_wa_time, null, false);
        // Set before each lookup so the exception at the end names the id whose lookup failed.
        int missingId = R.id.backButton;
        TextView backButton = (TextView) ViewBindings.find(rootView, R.id.backButton);
        if (backButton != null) {
            missingId = R.id.timeLabel;
            TextView timeLabel = (TextView) ViewBindings.find(rootView, R.id.timeLabel);
            if (timeLabel != null) {
                missingId = R.id.timeLayout;
                LinearLayout timeLayout = (LinearLayout) ViewBindings.find(rootView, R.id.timeLayout);
                if (timeLayout != null) {
                    // Cast once timeLayout is found; a root other than ConstraintLayout fails here
                    // with ClassCastException rather than the missing-view exception.
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                    missingId = R.id.resultImage;
                    ImageView resultImage = (ImageView) ViewBindings.find(rootView, R.id.resultImage);
                    if (resultImage != null) {
                        missingId = R.id.timerText;
                        TextView timerText = (TextView) ViewBindings.find(rootView, R.id.timerText);
                        if (timerText != null) {
                            missingId = R.id.subText;
                            TextView subText = (TextView) ViewBindings.find(rootView, R.id.subText);
                            if (subText != null) {
                                // timeLayout and timerText must exist in the layout, but they are
                                // not stored in the binding.
                                this.binding = new FragmentBinding(rootLayout, backButton, timeLabel, resultImage, subText, 5);
                                // Runs after the binding is stored and before setContentView.
                                EdgeToEdge.enable(this);
                                FragmentBinding binding = this.binding;
                                if (binding == null) {
                                    // This call always throws, so the throw null after it is never
                                    // reached.
                                    Intrinsics.throwUninitializedPropertyAccessException("vbd");
                                    throw null;
                                }
                                ConstraintLayout root = binding.root;
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                setContentView(root);
                                // Must follow setContentView because findViewById searches the
                                // content view.
                                View mainLayout = findViewById(R.id.main);
                                InsetsListener insetsListener = new InsetsListener(18);
                                ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);
                                FragmentBinding fragmentBinding = this.binding;
                                if (fragmentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("vbd");
                                    throw null;
                                }
                                // Indices 0, 1 and 2 tell apart the listeners on resultImage,
                                // timeLabel and backButton; all three share this activity and
                                // binding.
                                fragmentBinding.resultImage.setOnClickListener(new WaTimeClickListener(this, fragmentBinding, 0));
                                fragmentBinding.timeLabel.setOnClickListener(new WaTimeClickListener(this, fragmentBinding, 1));
                                fragmentBinding.backButton.setOnClickListener(new WaTimeClickListener(this, fragmentBinding, 2));
                                // Uses wrapper flag 2, where WaTestActivity uses 1, and passes the
                                // binding rather than the activity to ObserverDelegate with index
                                // 9.
                                connectedLive.observe(this, new ObserverWrapper(2, new ObserverDelegate(fragmentBinding, 9)));
                                // Logged only when every view was found, since a missing view
                                // throws before this point.
                                Analytics.getInstance().logEvent("u5pload_s3peed", null);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // missingId is set to each id just before its lookup, so the exception names the first view that
        // was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void goToMain() {
        // Does not navigate by itself; the base goToMain runs only through superGoToMain.
        Analytics.getInstance().logEvent("e7rror_c8ode", null);
        WireGroup.INSTANCE.subscribe(this, WireGroup.token, "wire_abakcfn", new ObserverDelegate(this, 8));
    }

    /**
     * Private bridge to WireBaseActivity.goToMain that skips the override above; other classes
     * reach it through invokeSuperGoToMain.
     */
    private void superGoToMain() {
        super.goToMain();
    }
}
