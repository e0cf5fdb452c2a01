package com.solrenia.bilsp.finway.result;

import app.core.AppContext;
import app.core.ObserverDelegate;

import insets.ViewInsetsHelper;
import insets.ViewTagStore;

import views.ViewFinder;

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

import com.solrenia.bilsp.finway.main.WireApp;

import resultui.WirelessActionListener;
import resultui.WirelessClickListener;

import java.util.WeakHashMap;

import runtime.Intrinsics;

public final class WirelessActivity extends WireBaseActivity {
    public static final int RESULT_NONE;
    public WirelessBinding _vbd;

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
        View inflate = getLayoutInflater().inflate(2131492900, null, false);
        int i4 = 2131296330;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.find(inflate, 2131296330);
        if (frameLayout != null) {
            i4 = 2131296423;
            FrameLayout frameLayout2 = (FrameLayout) ViewFinder.find(inflate, 2131296423);
            if (frameLayout2 != null) {
                i4 = 2131296544;
                // This view is checked for presence but not kept. It is the same id later passed
                // to findViewById for the insets listener, so that call finds a view once
                // setContentView has run.
                if (((ConstraintLayout) ViewFinder.find(inflate, 2131296544)) != null) {
                    i4 = 2131296829;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.find(inflate, 2131296829);
                    if (linearLayout != null) {
                        i4 = 2131296830;
                        ImageView imageView = (ImageView) ViewFinder.find(inflate, 2131296830);
                        if (imageView != null) {
                            i4 = 2131296837;
                            ImageView imageView2 = (ImageView) ViewFinder.find(inflate, 2131296837);
                            if (imageView2 != null) {
                                i4 = 2131296838;
                                ImageView imageView3 = (ImageView) ViewFinder.find(inflate, 2131296838);
                                if (imageView3 != null) {
                                    i4 = 2131296839;
                                    TextView textView = (TextView) ViewFinder.find(inflate, 2131296839);
                                    if (textView != null) {
                                        i4 = 2131296840;
                                        TextView textView2 = (TextView) ViewFinder.find(inflate, 2131296840);
                                        if (textView2 != null) {
                                            i4 = 2131296841;
                                            TextView textView3 = (TextView) ViewFinder.find(inflate, 2131296841);
                                            if (textView3 != null) {
                                                TextView textView4 = (TextView) ViewFinder.find(inflate, 2131296847);
                                                if (textView4 != null) {
                                                    TextView textView5 = (TextView) ViewFinder.find(inflate, 2131296848);
                                                    if (textView5 != null) {
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                        // Every field is assigned before the binding is
                                                        // stored in _vbd. The listeners and the disconnected
                                                        // branch below read these fields.
                                                        WirelessBinding wirelessBinding = new WirelessBinding();
                                                        wirelessBinding.root = constraintLayout;
                                                        wirelessBinding.bottomFrame = frameLayout;
                                                        wirelessBinding.middleFrame = frameLayout2;
                                                        wirelessBinding.infoPanel = linearLayout;
                                                        wirelessBinding.resultImage = imageView;
                                                        wirelessBinding.reportImage1 = imageView2;
                                                        wirelessBinding.reportImage2 = imageView3;
                                                        wirelessBinding.reportText1 = textView;
                                                        wirelessBinding.reportText2 = textView2;
                                                        wirelessBinding.reportText3 = textView3;
                                                        wirelessBinding.timerText = textView4;
                                                        wirelessBinding.subText = textView5;
                                                        this._vbd = wirelessBinding;
                                                        EdgeToEdge.enable(this);
                                                        WirelessBinding binding = this._vbd;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitialized("vbd");
                                                            throw null;
                                                        }
                                                        ConstraintLayout root = (ConstraintLayout) binding.root;
                                                        Intrinsics.checkNotNull("getRoot(...)", root);
                                                        setContentView(root);
                                                        // Looked up after setContentView, so the activity's
                                                        // findViewById searches the tree set just above.
                                                        View findViewById = findViewById(2131296544);
                                                        InsetsListener insetsListener = new InsetsListener(19);
                                                        WeakHashMap weakHashMap = ViewTagStore.map;
                                                        ViewInsetsHelper.setOnApplyWindowInsetsListener(findViewById, insetsListener);
                                                        WirelessBinding wirelessBinding2 = this._vbd;
                                                        if (wirelessBinding2 == null) {
                                                            Intrinsics.throwUninitialized("vbd");
                                                            throw null;
                                                        }
                                                        ((ImageView) wirelessBinding2.resultImage).setOnClickListener(new WirelessClickListener(this, wirelessBinding2, 0));
                                                        // A missing extra counts as false, which leads to
                                                        // the live-observing path. Only an explicit true
                                                        // takes the disconnected path.
                                                        if (!getIntent().getBooleanExtra(WireBaseActivity.wirelessExtraKey, false)) {
                                                            connectedLive.observe(this, new ObserverWrapper(3, new ObserverDelegate(wirelessBinding2, 11)));
                                                            WireApp.Companion companion = WireApp.Companion;
                                                            Analytics.getInstance().logEvent("a0uto_r4econnect", null);
                                                        } else {
                                                            // setPackage limits the CLOSE broadcast to this
                                                            // app's own package, so receivers in other apps
                                                            // never get it.
                                                            AppContext.getApp().sendBroadcast(new Intent("com.github.shadowsocks.CLOSE").setPackage(AppContext.getApp().getPackageName()));
                                                            ((TextView) wirelessBinding2.timerText).setText("Disconnected");
                                                            ((TextView) wirelessBinding2.reportText2).setText("VPN Service disconnected");
                                                            ((TextView) wirelessBinding2.reportText3).setText("The duration of this connection time");
                                                            ((ImageView) wirelessBinding2.reportImage2).setImageResource(2131231031);
                                                            ((ImageView) wirelessBinding2.reportImage1).setImageResource(2131231029);
                                                            TextView textView9 = (TextView) wirelessBinding2.subText;
                                                            // If warningLive holds no value yet, this is null.
                                                            // TextView.setText(null) then shows empty text.
                                                            Object value = warningLive.getValue();
                                                            textView9.setText((CharSequence) value);
                                                            ((TextView) wirelessBinding2.reportText1).setVisibility(View.VISIBLE);
                                                            ((LinearLayout) wirelessBinding2.infoPanel).setVisibility(View.GONE);
                                                            WireApp.Companion companion = WireApp.Companion;
                                                            Analytics.getInstance().logEvent("v5pn_c3ountry", null);
                                                        }
                                                        ((TextView) wirelessBinding2.reportText1).setOnClickListener(new WirelessActionListener(this, 0));
                                                        ((FrameLayout) wirelessBinding2.middleFrame).setOnClickListener(new WirelessActionListener(this, 1));
                                                        ((FrameLayout) wirelessBinding2.bottomFrame).setOnClickListener(new WirelessClickListener(this, wirelessBinding2, 1));
                                                        return;
                                                    }
                                                    i4 = 2131296848;
                                                } else {
                                                    i4 = 2131296847;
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
        // The lookups of 2131296847 and 2131296848 do not set i4 beforehand. i4 is set in the else
        // branches below after they fail, so the message still names the missing id. Any new
        // lookup must keep i4 accurate in one of these two ways.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
    }

    @Override
    public final void goToMain() {
        if (serviceState.connected) {
            WireGroup.INSTANCE.subscribe(this, WireGroup.token, "wire_baen", new ObserverDelegate(this, 10));
            WireApp.Companion companion = WireApp.Companion;
            Analytics.getInstance().logEvent("m3anual_d7isconnect", null);
        } else {
            WireApp.Companion companion = WireApp.Companion;
            Analytics.getInstance().logEvent("u4ser_t1imezone", null);
            super.goToMain();
        }
    }

    private void superGoToMain() {
        super.goToMain();
    }
}
