/*
 * Builds a result screen. onCreate inflates activity_wa_test and looks up each required view in a
 * fixed order. If one is missing it throws, naming the first missing view; otherwise it wraps the
 * found views in an ActivityBinding stored in binding. With the binding in place it enables
 * edge-to-edge drawing, sets the content view, installs an insets listener on R.id.main and
 * attaches three ResultClickListener instances. It then fills two text views from the current
 * server entry and observes the download and upload speed streams. goToMain replaces the base
 * navigation with an analytics event and a WireGroup subscription, while invokeSuperGoToMain gives
 * other classes a path to the base goToMain.
 */
package com.solrenia.bilsp.finway.result;

import app.core.AppContext;
import app.core.ObserverDelegate;

import config.ServerConfig;
import config.ServerEntry;

import androidx.core.view.ViewCompat;

import binding.ActivityBinding;

import androidx.viewbinding.ViewBindings;

import insets.InsetsListener;

import app.wire.main.ObserverWrapper;
import app.wire.main.WireBaseActivity;

import analytics.Analytics;

import app.deviceinfo.WireGroup;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrenia.bilsp.finway.R;

import resultui.ResultClickListener;
import resultui.SpeedTextUpdater;

import kotlin.jvm.internal.Intrinsics;

public final class WaTestActivity extends WireBaseActivity {
    /**
     * Assigned 0 in the static initializer rather than inline, so it is not a compile-time
     * constant and reads go through the field.
     */
    public static final int RESULT_NONE;
    /**
     * Null until onCreate has found every required view; later reads check it and throw
     * UninitializedPropertyAccessException with the name vbd if it is still null.
     */
    public ActivityBinding binding;

    static {
        RESULT_NONE = 0;
    }

    // Lets callbacks fall through to the base class navigation.
    public static void invokeSuperGoToMain(WaTestActivity activity) {
        activity.superGoToMain();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be called, and it runs before setContentView and the
        // observers below.
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the view is not yet on screen; it
        // becomes the content view only after every lookup succeeds.
        View rootView = getLayoutInflater().inflate(R.layout.activity_wa_test, null, false);
        // missingId is updated before each lookup so the final exception can name the view that
        // was not found. For example, if resultText3 is absent, missingId still holds
        // R.id.resultText3 when control drops out of the nested ifs.
        int missingId = R.id.bottomFrame;
        FrameLayout bottomFrame = (FrameLayout) ViewBindings.find(rootView, R.id.bottomFrame);
        if (bottomFrame != null) {
            missingId = R.id.backButton;
            FrameLayout backButton = (FrameLayout) ViewBindings.find(rootView, R.id.backButton);
            if (backButton != null) {
                // The layout's root must be a ConstraintLayout, otherwise this cast throws
                // ClassCastException instead of the missing-view exception.
                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                missingId = R.id.resultText1;
                TextView resultText1 = (TextView) ViewBindings.find(rootView, R.id.resultText1);
                if (resultText1 != null) {
                    missingId = R.id.resultText2;
                    TextView resultText2 = (TextView) ViewBindings.find(rootView, R.id.resultText2);
                    if (resultText2 != null) {
                        missingId = R.id.resultText3;
                        TextView resultText3 = (TextView) ViewBindings.find(rootView, R.id.resultText3);
                        if (resultText3 != null) {
                            missingId = R.id.resultText4;
                            TextView resultText4 = (TextView) ViewBindings.find(rootView, R.id.resultText4);
                            if (resultText4 != null) {
                                missingId = R.id.infoPanel;
                                LinearLayout infoPanel = (LinearLayout) ViewBindings.find(rootView, R.id.infoPanel);
                                if (infoPanel != null) {
                                    missingId = R.id.resultImage;
                                    ImageView resultImage = (ImageView) ViewBindings.find(rootView, R.id.resultImage);
                                    if (resultImage != null) {
                                        missingId = R.id.timerText;
                                        TextView timerText = (TextView) ViewBindings.find(rootView, R.id.timerText);
                                        if (timerText != null) {
                                            // infoPanel and timerText are not stored in the
                                            // binding, but the layout must still contain them or
                                            // onCreate throws.
                                            this.binding = new ActivityBinding(rootLayout, bottomFrame, backButton, resultText1, resultText2, resultText3, resultText4, resultImage);
                                            // Runs once the binding is stored and before
                                            // setContentView, so the window is already set to draw
                                            // behind the system bars when the content appears.
                                            EdgeToEdge.enable(this);
                                            ActivityBinding binding = this.binding;
                                            if (binding == null) {
                                                // throwUninitializedPropertyAccessException always
                                                // throws, so the throw null after it is never
                                                // reached; it only ends the branch for the compiler.
                                                Intrinsics.throwUninitializedPropertyAccessException("vbd");
                                                throw null;
                                            }
                                            ConstraintLayout root = binding.root;
                                            // Throws NullPointerException if root is null before
                                            // setContentView receives it.
                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                            setContentView(root);
                                            // findViewById searches the content view, so this
                                            // lookup has to come after setContentView.
                                            View mainLayout = findViewById(R.id.main);
                                            InsetsListener insetsListener = new InsetsListener(17);
                                            ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);
                                            ActivityBinding activityBinding = this.binding;
                                            if (activityBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("vbd");
                                                throw null;
                                            }
                                            // All three listeners share this activity and the same
                                            // binding; the trailing index 0, 1 or 2 is the only
                                            // thing that differs between them.
                                            activityBinding.resultImage.setOnClickListener(new ResultClickListener(this, activityBinding, 0));
                                            activityBinding.bottomFrame.setOnClickListener(new ResultClickListener(this, activityBinding, 1));
                                            activityBinding.backButton.setOnClickListener(new ResultClickListener(this, activityBinding, 2));
                                            // If there is no current config or it has no entry,
                                            // both text views keep whatever text the layout gave
                                            // them.
                                            ServerConfig currentConfig = AppContext.currentConfig();
                                            if (currentConfig != null) {
                                                ServerEntry serverEntry = currentConfig.entry;
                                                if (serverEntry != null) {
                                                    String name = serverEntry.name;
                                                    activityBinding.resultText1.setText(name);
                                                    String serverAddress = serverEntry.address;
                                                    activityBinding.resultText2.setText(serverAddress);
                                                }
                                            }
                                            // Both observers use wrapper flag 1. The
                                            // SpeedTextUpdater index is 0 for downloadSpeedLive and 1 for
                                            // uploadSpeedLive, which decides which update each stream
                                            // drives.
                                            downloadSpeedLive.observe(this, new ObserverWrapper(1, new SpeedTextUpdater(activityBinding, 0)));
                                            uploadSpeedLive.observe(this, new ObserverWrapper(1, new SpeedTextUpdater(activityBinding, 1)));
                                            // Logged once per onCreate and only on the success
                                            // path, since the missing-view branch throws before
                                            // reaching it.
                                            Analytics.getInstance().logEvent("m3ax_r8etries", null);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId always holds the id of the lookup that just failed, so this message names the first
        // missing view. Any new lookup must assign missingId before it runs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void goToMain() {
        // The base goToMain is not called here; it runs only through superGoToMain, which
        // invokeSuperGoToMain exposes to other classes.
        Analytics.getInstance().logEvent("t5imeout_d9uration", null);
        WireGroup.INSTANCE.subscribe(this, WireGroup.token, "wire_abakcfn", new ObserverDelegate(this, 7));
    }

    /**
     * Private, so only this class and invokeSuperGoToMain can bypass the override above and run
     * WireBaseActivity's goToMain.
     */
    private void superGoToMain() {
        super.goToMain();
    }
}
