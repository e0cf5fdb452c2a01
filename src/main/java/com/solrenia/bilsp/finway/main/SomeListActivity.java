/*
 * Shows a selectable list screen built from activity_language. onCreate resolves four required
 * views and throws a NullPointerException for the first missing one. It then sets the content,
 * insets handling and click listeners. Last, it fills the browserControlsMobile container with one
 * row per AdConfig, taken from the first non-empty of three shared mode sets in SyncLists.
 * goToMain is overridden to log an event and subscribe through WireGroup instead of calling the
 * base version; superGoToMain and its static wrapper reach that base version.
 */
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
     * Static route to the base-class goToMain, skipping this class's override.
     */
    public static void callSuperGoToMain(SomeListActivity activity) {
        activity.superGoToMain();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_language, null, false);

        // missingId always holds the id being looked up, so the thrown message names the first
        // missing view.
        int missingId = R.id.browserControlsMobile;

        LinearLayout container = (LinearLayout) ViewBindings.find(root, R.id.browserControlsMobile);
        if (container != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) root;

            missingId = R.id.rootActionBar;
            // missingId already equals R.id.rootActionBar here, so passing it is the same lookup
            // as the other calls.
            FrameLayout rootActionBar = (FrameLayout) ViewBindings.find(root, missingId);
            if (rootActionBar != null) {
                missingId = R.id.sideMenu;

                ImageView sideMenu = (ImageView) ViewBindings.find(root, R.id.sideMenu);

                if (sideMenu != null) {
                    missingId = R.id.topBar;
                    TextView topBar = (TextView) ViewBindings.find(root, R.id.topBar);
                    // topBar only has to be present; it is never used afterward.
                    if (topBar != null) {

                        this.binding = new ListBinding(rootLayout, container, rootActionBar, sideMenu);
                        EdgeToEdge.enable(this);

                        setContentView(binding.root);

                        View wireContainer = findViewById(R.id.wire_container);
                        InsetsListener listener = new InsetsListener(9);
                        ViewCompat.setOnApplyWindowInsetsListener(wireContainer, listener);

                        ListBinding binding = this.binding;
                        binding.sideMenu.setOnClickListener(new ActionClickListener(this, 1, binding));

                        binding.rootActionBar.setOnClickListener(new ScreenClickListener(this, 2));

                        // Fallback used only when all three mode sets are empty, giving a single
                        // row from a default AdConfig.
                        List items = CollectionsKt.listOf(new AdConfig[]{new AdConfig()});

                        // The first non-empty mode set replaces the single default entry.
                        List dataSet = SyncLists.lessModeSett;

                        // Sets are tried in the order Sett, Seto, Setf; for example, with Sett
                        // empty and Seto holding three entries, three rows are built and Setf is
                        // never read.
                        if (dataSet.isEmpty()) {

                            dataSet = SyncLists.lessModeSeto;

                            if (dataSet.isEmpty()) {

                                dataSet = SyncLists.lessModeSetf;

                                if (!dataSet.isEmpty()) {

                                    items = dataSet;
                                }
                            } else {
                                items = dataSet;
                            }
                        } else {
                            items = dataSet;
                        }

                        Iterator iterator = items.iterator();

                        while (iterator.hasNext()) {

                            // The raw list must contain only AdConfig objects, or this cast throws
                            // ClassCastException.
                            AdConfig item = (AdConfig) iterator.next();

                            LayoutInflater layoutInflater = getLayoutInflater();

                            LinearLayout rowContainer = binding.browserControlsMobile;

                            // Inflated against rowContainer for its layout parameters but not
                            // attached, so the explicit addView below adds each row exactly once.
                            View itemView = layoutInflater.inflate(R.layout.row_language, rowContainer, false);

                            TextView countryText = itemView.findViewById(R.id.txtCountry);
                            countryText.setText(item.title);

                            rowContainer.addView(itemView);

                            // Each row's listener captures its own AdConfig, so a tap refers to
                            // the item that built the row.
                            itemView.setOnClickListener(new ActionClickListener(item, 2, this));
                        }

                        // Logged once per onCreate, after every row is added.
                        Analytics.getInstance().logEvent("p0referred_l7anguage", null);

                        return;
                    }
                }
            }
        }

        String missingName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public final void goToMain() {
        // Logs an event, then subscribes with the shared WireGroup token under the key wire_libc;
        // the base goToMain is not called here.
        Analytics.getInstance().logEvent("s9upport_r6equest_t0ime", null);

        WireGroup.INSTANCE.subscribe(this, WireGroup.token, "wire_libc", new ObserverDelegate(this, 5));
    }

    private void superGoToMain() {
        super.goToMain();
    }
}
