package com.solrenia.bilsp.finway.main;

import layouts.FragmentBinding;

import androidx.core.view.ViewCompat;

import androidx.viewbinding.ViewBindings;

import insets.InsetsListener;

import app.navigation.ActionClickListener;
import navigation.TabClickListener;
import app.wire.main.WireBaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrenia.bilsp.finway.R;

public final class AppConActivity extends WireBaseActivity {

    public static final int DEFAULT_INDEX = 0;

    public FragmentBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);

        // i always holds the id being looked up, so the failure message names the first view found
        // missing.
        int i = R.id.iv_setting;

        ImageView ivSetting = (ImageView) ViewBindings.find(root, R.id.iv_setting);
        if (ivSetting != null) {
            // The root itself serves as the bottom bar; this cast fails if the layout root is not
            // a ConstraintLayout.
            ConstraintLayout clBottomBar = (ConstraintLayout) root;
            i = R.id.layoutHomeContainer;
            FrameLayout layoutHomeContainer = (FrameLayout) ViewBindings.find(root, R.id.layoutHomeContainer);
            if (layoutHomeContainer != null) {
                i = R.id.layoutItemsContainer;

                FrameLayout layoutItemsContainer = (FrameLayout) ViewBindings.find(root, R.id.layoutItemsContainer);
                if (layoutItemsContainer != null) {

                    i = R.id.layoutMyItemsContainer;
                    FrameLayout layoutMyItemsContainer = (FrameLayout) ViewBindings.find(root, R.id.layoutMyItemsContainer);

                    if (layoutMyItemsContainer != null) {

                        i = R.id.sideMenu;
                        ImageView sideMenu = (ImageView) ViewBindings.find(root, R.id.sideMenu);
                        if (sideMenu != null) {

                            i = R.id.topBar;
                            TextView topBar = (TextView) ViewBindings.find(root, R.id.topBar);
                            // topBar is only required to exist; it is not passed into the binding.
                            if (topBar != null) {

                                this.binding = new FragmentBinding(clBottomBar,  layoutHomeContainer, layoutItemsContainer, layoutMyItemsContainer, sideMenu, 4);
                                EdgeToEdge.enable(this);
                                ConstraintLayout root2 = (ConstraintLayout) binding.root;
                                setContentView(root2);

                                // This lookup must follow setContentView, because before that
                                // findViewById returns null.
                                View wireContainer = findViewById(R.id.wire_container);
                                InsetsListener listener = new InsetsListener(8);
                                ViewCompat.setOnApplyWindowInsetsListener(wireContainer, listener);

                                FragmentBinding binding = this.binding;
                                ActionClickListener clickListener = new ActionClickListener(this, 0, binding);
                                ((ImageView) binding.sideMenu).setOnClickListener(clickListener);

                                // Each tab gets its own listener carrying its index: 0, 1 or 2.
                                TabClickListener it = new TabClickListener(this, 0);
                                ((FrameLayout) binding.layoutHomeContainer).setOnClickListener(it);

                                TabClickListener it2 = new TabClickListener(this, 1);
                                ((FrameLayout) binding.layoutItemsContainer).setOnClickListener(it2);

                                TabClickListener it3 = new TabClickListener(this, 2);
                                ((FrameLayout) binding.layoutMyItemsContainer).setOnClickListener(it3);

                                return;
                            }
                        }
                    }
                }
            }
        }

        // This is reached only when a lookup returned null; getResourceName gives the full
        // resource name of id i.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
