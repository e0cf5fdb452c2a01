package com.solrenia.bilsp.finway.main;

import ui.ScreenClickListener;

import app.core.ObserverDelegate;

import listing.ListBinding;

import androidx.core.view.ViewCompat;

import androidx.viewbinding.ViewBindings;

import insets.InsetsListener;

import app.deviceinfo.AdConfig;
import app.deviceinfo.SyncLists;
import app.deviceinfo.WireGroup;
import app.navigation.ActionClickListener;
import app.wire.main.WireBaseActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrenia.bilsp.finway.R;

import analytics.Analytics;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

public final class SomeListActivity extends WireBaseActivity {

    public static AdConfig defaultItem;
    public ListBinding binding;

    /**
     * This static bridge lets other classes run the inherited goToMain, which this class
     * overrides.
     */
    public static void callSuperGoToMain(SomeListActivity activity) {
        activity.superGoToMain();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_language, null, false);

        // i always holds the id being looked up, so the thrown message names the first missing
        // view.
        int i = R.id.browserControlsMobile;

        LinearLayout container = (LinearLayout) ViewBindings.find(root, R.id.browserControlsMobile);
        if (container != null) {
            ConstraintLayout layoutBanner = (ConstraintLayout) root;

            i = R.id.rootActionBar;
            FrameLayout rootActionBar = (FrameLayout) ViewBindings.find(root, i);
            if (rootActionBar != null) {
                i = R.id.sideMenu;

                // The view with id sideMenu is stored here as continueButton.
                ImageView continueButton = (ImageView) ViewBindings.find(root, R.id.sideMenu);

                if (continueButton != null) {
                    i = R.id.topBar;
                    TextView text = (TextView) ViewBindings.find(root, R.id.topBar);
                    // topBar only has to be present; text is never used afterward.
                    if (text != null) {

                        this.binding = new ListBinding(layoutBanner, container, rootActionBar, continueButton);
                        EdgeToEdge.enable(this);

                        ConstraintLayout root2 = (ConstraintLayout) binding.root;
                        setContentView(root2);

                        View wireContainer = findViewById(R.id.wire_container);
                        InsetsListener listener = new InsetsListener(9);
                        ViewCompat.setOnApplyWindowInsetsListener(wireContainer, listener);

                        ListBinding binding = this.binding;
                        ActionClickListener clickListener = new ActionClickListener(this, 1, binding);
                        ((ImageView) binding.sideMenu).setOnClickListener(clickListener);

                        ScreenClickListener listener2 = new ScreenClickListener(this, 2);
                        ((FrameLayout) binding.rootActionBar).setOnClickListener(listener2);

                        // One default AdConfig is used only when all three mode lists are empty.
                        List itemAtts = CollectionsKt.listOf(new AdConfig[]{new AdConfig()});

                        // The first non-empty mode set replaces the single default entry.
                        List dataSet = SyncLists.lessModeSett;

                        // The lists are checked in the order Sett, Seto, Setf, and a later one is
                        // read only when the earlier ones are empty.
                        if (dataSet.isEmpty()) {

                            dataSet = SyncLists.lessModeSeto;

                            if (dataSet.isEmpty()) {

                                dataSet = SyncLists.lessModeSetf;

                                if (!dataSet.isEmpty()) {

                                    itemAtts = dataSet;
                                }
                            } else {
                                itemAtts = dataSet;
                            }
                        } else {
                            itemAtts = dataSet;
                        }

                        // This adds one row per entry to the container in list order, and each
                        // row's listener gets its own item.
                        Iterator all = itemAtts.iterator();

                        while (all.hasNext()) {

                            AdConfig item = (AdConfig) all.next();

                            LayoutInflater layoutInflater = getLayoutInflater();

                            Object handler = binding.browserControlsMobile;

                            // Passing the container with attachToRoot false applies its layout
                            // params without adding the row twice; addView below attaches it.
                            View itemView = layoutInflater.inflate(R.layout.row_language, (ViewGroup) handler, false);

                            TextView textV = itemView.findViewById(R.id.txtCountry);
                            textV.setText(item.title);

                            ((LinearLayout) handler).addView(itemView);

                            itemView.setOnClickListener(new ActionClickListener(item, 2, this));
                        }

                        // This is logged once per onCreate, after every row has been added.
                        Analytics.getInstance().logEvent("p0referred_l7anguage", null);

                        return;
                    }
                }
            }
        }

        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void goToMain() {
        // super.goToMain is not called here; it stays reachable through callSuperGoToMain.
        Analytics.getInstance().logEvent("s9upport_r6equest_t0ime", null);

        WireGroup.INSTANCE.subscribe(this, WireGroup.token, "wire_libc", new ObserverDelegate(this, 5));
    }

    private void superGoToMain() {
        super.goToMain();
    }
}
