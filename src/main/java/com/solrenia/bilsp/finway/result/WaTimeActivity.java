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

import com.solrenia.bilsp.finway.main.WireApp;

import java.util.WeakHashMap;

import resultui.WaTimeClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class WaTimeActivity extends WireBaseActivity {
    public static final int RESULT_NONE;
    public FragmentBinding _vbd;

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
        // Same pattern as the other result screens: each required view is looked up in turn, and
        // any missing one aborts onCreate.
        View inflate = getLayoutInflater().inflate(2131492897, null, false);
        int i4 = 2131296339;
        TextView textView = (TextView) ViewBindings.find(inflate, 2131296339);
        if (textView != null) {
            i4 = 2131296369;
            TextView textView2 = (TextView) ViewBindings.find(inflate, 2131296369);
            if (textView2 != null) {
                i4 = 2131296530;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.find(inflate, 2131296530);
                if (linearLayout != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    i4 = 2131296830;
                    ImageView imageView = (ImageView) ViewBindings.find(inflate, 2131296830);
                    if (imageView != null) {
                        i4 = 2131296847;
                        TextView  textView3 = (TextView) ViewBindings.find(inflate, 2131296847);
                        if (textView3 != null) {
                            i4 = 2131296848;
                            TextView  textView4 = (TextView) ViewBindings.find(inflate, 2131296848);
                            if (textView4 != null) {
                                // The LinearLayout and the 2131296847 text must exist in the
                                // layout, but they are not stored in the binding.
                                this._vbd = new FragmentBinding(constraintLayout, textView, textView2, imageView, textView4, 5);
                                EdgeToEdge.enable(this);
                                FragmentBinding binding = this._vbd;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("vbd");
                                    throw null;
                                }
                                ConstraintLayout root = (ConstraintLayout) binding.root;
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                setContentView(root);
                                // Called after setContentView, so the activity's findViewById can
                                // see the new tree.
                                View findViewById = findViewById(2131296544);
                                InsetsListener insetsListener = new InsetsListener(18);
                                WeakHashMap weakHashMap = ViewCompat.map;
                                ViewCompat.setOnApplyWindowInsetsListener(findViewById, insetsListener);
                                FragmentBinding fragmentBinding = this._vbd;
                                if (fragmentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("vbd");
                                    throw null;
                                }
                                ((ImageView) fragmentBinding.resultImage).setOnClickListener(new WaTimeClickListener(this, fragmentBinding, 0));
                                ((TextView) fragmentBinding.timeLabel).setOnClickListener(new WaTimeClickListener(this, fragmentBinding, 1));
                                ((TextView) fragmentBinding.backButton).setOnClickListener(new WaTimeClickListener(this, fragmentBinding, 2));
                                connectedLive.observe(this, new ObserverWrapper(2, new ObserverDelegate(fragmentBinding, 9)));
                                WireApp.Companion companion = WireApp.Companion;
                                Analytics.getInstance().logEvent("u5pload_s3peed", null);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // i4 is set to each id just before its lookup, so the exception names the first view that
        // was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
    }

    @Override
    public final void goToMain() {
        WireApp.Companion companion = WireApp.Companion;
        Analytics.getInstance().logEvent("e7rror_c8ode", null);
        WireGroup.INSTANCE.subscribe(this, WireGroup.token, "wire_abakcfn", new ObserverDelegate(this, 8));
    }

    private void superGoToMain() {
        super.goToMain();
    }
}
