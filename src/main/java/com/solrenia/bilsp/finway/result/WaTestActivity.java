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

import com.solrenia.bilsp.finway.main.WireApp;

import java.util.WeakHashMap;

import resultui.ResultClickListener;
import resultui.SpeedTextUpdater;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result screen. It builds its views by hand from the layout and defers the base navigation in
 * goToMain until a bridge subscription reaches it.
 */
public final class WaTestActivity extends WireBaseActivity {
    public static final int RESULT_NONE;
    public ActivityBinding _vbd;

    static {
        RESULT_NONE = 0;
    }

    // Lets callbacks fall through to the base class navigation.
    public static void invokeSuperGoToMain(WaTestActivity activity) {
        activity.superGoToMain();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int i4 = 0;
        // The layout is inflated without a parent and not attached. It becomes the window content
        // only through setContentView below.
        View inflate = getLayoutInflater().inflate(2131492895, null, false);
        int i5 = 2131296330;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.find(inflate, 2131296330);
        if (frameLayout != null) {
            i5 = 2131296339;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.find(inflate, 2131296339);
            if (frameLayout2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i5 = 2131296772;
                TextView  textView = (TextView) ViewBindings.find(inflate, 2131296772);
                if (textView != null) {
                    i5 = 2131296773;
                    TextView  textView2 = (TextView) ViewBindings.find(inflate, 2131296773);
                    if (textView2 != null) {
                        i5 = 2131296774;
                        TextView  textView3 = (TextView) ViewBindings.find(inflate, 2131296774);
                        if (textView3 != null) {
                            i5 = 2131296775;
                            TextView  textView4 = (TextView) ViewBindings.find(inflate, 2131296775);
                            if (textView4 != null) {
                                i5 = 2131296829;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.find(inflate, 2131296829);
                                if (linearLayout != null) {
                                    i5 = 2131296830;
                                    ImageView imageView = (ImageView) ViewBindings.find(inflate, 2131296830);
                                    if (imageView != null) {
                                        i5 = 2131296847;
                                        TextView textView5 = (TextView) ViewBindings.find(inflate, 2131296847);
                                        if (textView5 != null) {
                                            // linearLayout and textView5 are not stored in the
                                            // binding, but the layout must still contain them or
                                            // onCreate throws.
                                            this._vbd = new ActivityBinding(constraintLayout, frameLayout, frameLayout2, textView, textView2, textView3, textView4, imageView);
                                            EdgeToEdge.enable(this);
                                            ActivityBinding binding = this._vbd;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("vbd");
                                                throw null;
                                            }
                                            ConstraintLayout root = (ConstraintLayout) binding.root;
                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                            setContentView(root);
                                            // This lookup must come after setContentView, because
                                            // findViewById on the activity searches only the view
                                            // tree that is already set.
                                            View findViewById = findViewById(2131296544);
                                            InsetsListener insetsListener = new InsetsListener(17);
                                            WeakHashMap weakHashMap = ViewCompat.map;
                                            ViewCompat.setOnApplyWindowInsetsListener(findViewById, insetsListener);
                                            ActivityBinding activityBinding = this._vbd;
                                            if (activityBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("vbd");
                                                throw null;
                                            }
                                            ((ImageView) activityBinding.resultImage).setOnClickListener(new ResultClickListener(this, activityBinding, i4));
                                            // The third ResultClickListener argument picks the
                                            // action. The icon, first frame and second frame get
                                            // indexes 0, 1 and 2, so changing these values swaps
                                            // the click behaviour.
                                            int i6 = 1;
                                            ((FrameLayout) activityBinding.bottomFrame).setOnClickListener(new ResultClickListener(this, activityBinding, i6));
                                            int i7 = 2;
                                            ((FrameLayout) activityBinding.backButton).setOnClickListener(new ResultClickListener(this, activityBinding, i7));
                                            // Name and address are filled only when both a config
                                            // and its entry exist. Otherwise the two texts keep
                                            // whatever the layout gives them.
                                            ServerConfig currentConfig = AppContext.currentConfig();
                                            if (currentConfig != null) {
                                                ServerEntry serverEntry = currentConfig.entry;
                                                if (serverEntry != null) {
                                                    String name = serverEntry.name;
                                                    ((TextView) activityBinding.resultText1).setText(name);
                                                    String serverAddress = serverEntry.address;
                                                    ((TextView) activityBinding.resultText2).setText(serverAddress);
                                                }
                                            }
                                            // Both observers use wrapper flag 1. The
                                            // SpeedTextUpdater index is 0 for statusLive and 1 for
                                            // errorLive, which decides which update each stream
                                            // drives.
                                            statusLive.observe(this, new ObserverWrapper(i6, new SpeedTextUpdater(activityBinding, i4)));
                                            errorLive.observe(this, new ObserverWrapper(i6, new SpeedTextUpdater(activityBinding, i6)));
                                            WireApp.Companion companion = WireApp.Companion;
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
        // i5 always holds the id of the lookup that just failed, so this message names the first
        // missing view. Any new lookup must assign i5 before it runs.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i5)));
    }

    @Override
    public final void goToMain() {
        WireApp.Companion companion = WireApp.Companion;
        Analytics.getInstance().logEvent("t5imeout_d9uration", null);
        WireGroup.INSTANCE.subscribe(this, WireGroup.token, "wire_abakcfn", new ObserverDelegate(this, 7));
    }

    private void superGoToMain() {
        super.goToMain();
    }
}
