/*
 * Builds the connection report screen from activity_wireless. onCreate checks eleven views plus
 * R.id.main, throwing with the first missing id, and copies the views into a WirelessBinding field
 * by field before storing it. After the common setup, the boolean intent extra under
 * WireBaseActivity.wirelessExtraKey picks one of two paths. When the extra is absent or false, the
 * screen observes connectedLive. When it is true, the screen sends a close broadcast to its own
 * package and shows a disconnected report at once. goToMain checks serviceState.connected to
 * choose between a WireGroup subscription and the base navigation.
 */
package com.solrenia.bilsp.finway.result;

import app.core.AppContext;
import app.core.ObserverDelegate;

import androidx.core.view.ViewCompat;

import androidx.viewbinding.ViewBindings;

import insets.InsetsListener;

import app.wire.main.ObserverWrapper;
import app.wire.main.WireBaseActivity;

import analytics.Analytics;

import wirelessui.WirelessBinding;

import app.deviceinfo.WireGroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrenia.bilsp.finway.R;

import resultui.WirelessActionListener;
import resultui.WirelessClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class WirelessActivity extends WireBaseActivity {
    public static final int RESULT_NONE;
    /**
     * Null until onCreate stores the fully filled WirelessBinding; later reads throw with the name
     * vbd if it is still unset.
     */
    public WirelessBinding binding;

    static {
        RESULT_NONE = 0;
    }

    // Lets callbacks fall through to the base class navigation.
    public static void invokeSuperGoToMain(WirelessActivity activity) {
        activity.superGoToMain();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so nothing is shown until all lookups pass.
        View rootView = getLayoutInflater().inflate(R.layout.activity_wireless, null, false);
        int missingId = R.id.bottomFrame;
        FrameLayout bottomFrame = (FrameLayout) ViewBindings.find(rootView, R.id.bottomFrame);
        if (bottomFrame != null) {
            missingId = R.id.middleFrame;
            FrameLayout middleFrame = (FrameLayout) ViewBindings.find(rootView, R.id.middleFrame);
            if (middleFrame != null) {
                missingId = R.id.main;
                // R.id.main is only checked for presence here. After setContentView it is looked
                // up again with findViewById to receive the insets listener.
                if (ViewBindings.find(rootView, R.id.main) != null) {
                    missingId = R.id.infoPanel;
                    LinearLayout infoPanel = (LinearLayout) ViewBindings.find(rootView, R.id.infoPanel);
                    if (infoPanel != null) {
                        missingId = R.id.resultImage;
                        ImageView resultImage = (ImageView) ViewBindings.find(rootView, R.id.resultImage);
                        if (resultImage != null) {
                            missingId = R.id.reportImage1;
                            ImageView reportImage1 = (ImageView) ViewBindings.find(rootView, R.id.reportImage1);
                            if (reportImage1 != null) {
                                missingId = R.id.reportImage2;
                                ImageView reportImage2 = (ImageView) ViewBindings.find(rootView, R.id.reportImage2);
                                if (reportImage2 != null) {
                                    missingId = R.id.reportText1;
                                    TextView reportText1 = (TextView) ViewBindings.find(rootView, R.id.reportText1);
                                    if (reportText1 != null) {
                                        missingId = R.id.reportText2;
                                        TextView reportText2 = (TextView) ViewBindings.find(rootView, R.id.reportText2);
                                        if (reportText2 != null) {
                                            missingId = R.id.reportText3;
                                            TextView reportText3 = (TextView) ViewBindings.find(rootView, R.id.reportText3);
                                            if (reportText3 != null) {
                                                // Unlike the earlier lookups, missingId is not set
                                                // before this one; the else branch below sets it
                                                // when the lookup fails.
                                                TextView timerText = (TextView) ViewBindings.find(rootView, R.id.timerText);
                                                if (timerText != null) {
                                                    TextView subText = (TextView) ViewBindings.find(rootView, R.id.subText);
                                                    if (subText != null) {
                                                        // The root is cast only after every lookup, so a
                                                        // root that is not a ConstraintLayout fails with
                                                        // ClassCastException rather than the missing-view
                                                        // exception.
                                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                        // Every field is assigned before the binding is
                                                        // stored in the binding field. The listeners and the disconnected
                                                        // branch below read these fields.
                                                        WirelessBinding wirelessBinding = new WirelessBinding();
                                                        wirelessBinding.root = rootLayout;
                                                        wirelessBinding.bottomFrame = bottomFrame;
                                                        wirelessBinding.middleFrame = middleFrame;
                                                        wirelessBinding.infoPanel = infoPanel;
                                                        wirelessBinding.resultImage = resultImage;
                                                        wirelessBinding.reportImage1 = reportImage1;
                                                        wirelessBinding.reportImage2 = reportImage2;
                                                        wirelessBinding.reportText1 = reportText1;
                                                        wirelessBinding.reportText2 = reportText2;
                                                        wirelessBinding.reportText3 = reportText3;
                                                        wirelessBinding.timerText = timerText;
                                                        wirelessBinding.subText = subText;
                                                        this.binding = wirelessBinding;
                                                        // Runs once the binding is stored and before
                                                        // setContentView.
                                                        EdgeToEdge.enable(this);
                                                        WirelessBinding binding = this.binding;
                                                        if (binding == null) {
                                                            // This call always throws, so the throw null after
                                                            // it is never reached.
                                                            Intrinsics.throwUninitializedPropertyAccessException("vbd");
                                                            throw null;
                                                        }
                                                        ConstraintLayout root = binding.root;
                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                        setContentView(root);
                                                        // Must follow setContentView because findViewById
                                                        // searches the content view.
                                                        View mainLayout = findViewById(R.id.main);
                                                        InsetsListener insetsListener = new InsetsListener(19);
                                                        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);
                                                        WirelessBinding viewBinding = this.binding;
                                                        if (viewBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("vbd");
                                                            throw null;
                                                        }
                                                        // resultImage and bottomFrame both use
                                                        // WirelessClickListener with this binding, told
                                                        // apart by index 0 and 1; the bottomFrame listener
                                                        // is attached after the branch below.
                                                        viewBinding.resultImage.setOnClickListener(new WirelessClickListener(this, viewBinding, 0));
                                                        // getBooleanExtra returns false when the extra is
                                                        // missing, so a plain launch takes the observing
                                                        // path; only an intent that sets the extra to true
                                                        // takes the disconnected path.
                                                        if (!getIntent().getBooleanExtra(WireBaseActivity.wirelessExtraKey, false)) {
                                                            // Wrapper flag 3 and delegate index 11 differ from
                                                            // the other result screens; as in WaTimeActivity,
                                                            // the delegate receives the binding, not the
                                                            // activity.
                                                            connectedLive.observe(this, new ObserverWrapper(3, new ObserverDelegate(viewBinding, 11)));
                                                            // Logged only on the observing path; the
                                                            // disconnected path logs a different event.
                                                            Analytics.getInstance().logEvent("a0uto_r4econnect", null);
                                                        } else {
                                                            // The close broadcast is restricted by setPackage to
                                                            // this app's own package name, so it is delivered
                                                            // only to receivers inside this app.
                                                            AppContext.getApp().sendBroadcast(new Intent("com.github.shadowsocks.CLOSE").setPackage(AppContext.getApp().getPackageName()));
                                                            // These texts and icons are set directly because
                                                            // this branch never observes connectedLive, so
                                                            // nothing else would update them.
                                                            viewBinding.timerText.setText("Disconnected");
                                                            viewBinding.reportText2.setText("VPN Service disconnected");
                                                            viewBinding.reportText3.setText("The duration of this connection time");
                                                            viewBinding.reportImage2.setImageResource(R.drawable.ic_report_disconnected);
                                                            viewBinding.reportImage1.setImageResource(R.drawable.ic_report_connected);
                                                            TextView subTextView = viewBinding.subText;
                                                            // If lastConnectionTimeLive holds no value yet, this is null.
                                                            // TextView.setText(null) then shows empty text.
                                                            Object value = lastConnectionTimeLive.getValue();
                                                            subTextView.setText((CharSequence) value);
                                                            // reportText1 is shown and infoPanel is set to GONE,
                                                            // which, unlike INVISIBLE, also frees the space it
                                                            // took in the layout.
                                                            viewBinding.reportText1.setVisibility(View.VISIBLE);
                                                            viewBinding.infoPanel.setVisibility(View.GONE);
                                                            Analytics.getInstance().logEvent("v5pn_c3ountry", null);
                                                        }
                                                        // These three listeners are attached after both
                                                        // branches, so reportText1, middleFrame and
                                                        // bottomFrame respond whichever path ran. The two
                                                        // WirelessActionListener instances get only the
                                                        // activity, not the binding.
                                                        viewBinding.reportText1.setOnClickListener(new WirelessActionListener(this, 0));
                                                        viewBinding.middleFrame.setOnClickListener(new WirelessActionListener(this, 1));
                                                        viewBinding.bottomFrame.setOnClickListener(new WirelessClickListener(this, viewBinding, 1));
                                                        return;
                                                    }
                                                    // Reached only when timerText was found but subText
                                                    // was not.
                                                    missingId = R.id.subText;
                                                } else {
                                                    // Reached only when the timerText lookup failed,
                                                    // before subText was looked up.
                                                    missingId = R.id.timerText;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The lookups of R.id.timerText and R.id.subText do not set missingId beforehand. missingId
        // is set in the else branches below after they fail, so the message still names the missing
        // id. Any new lookup must keep missingId accurate in one of these two ways.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void goToMain() {
        // serviceState is read at call time, so the choice follows the state when navigation is
        // requested, not when the screen was created.
        if (serviceState.connected) {
            // While connected, navigation goes to the wire_baen subscription with delegate index
            // 10, and the base goToMain is not called here.
            WireGroup.INSTANCE.subscribe(this, WireGroup.token, "wire_baen", new ObserverDelegate(this, 10));
            Analytics.getInstance().logEvent("m3anual_d7isconnect", null);
        } else {
            // When not connected, the event is logged first and then the base navigation runs
            // directly, with no subscription.
            Analytics.getInstance().logEvent("u4ser_t1imezone", null);
            super.goToMain();
        }
    }

    /**
     * Private bridge to WireBaseActivity.goToMain that skips the override above; other classes
     * reach it through invokeSuperGoToMain.
     */
    private void superGoToMain() {
        super.goToMain();
    }
}
