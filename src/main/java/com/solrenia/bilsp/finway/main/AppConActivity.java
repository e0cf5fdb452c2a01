/*
 * Sets up the main screen with three tabs. onCreate inflates activity_main and looks up six
 * required views one by one, throwing a NullPointerException that names the first absent view.
 * Only when all are present does it build a FragmentBinding, enable edge-to-edge drawing, set the
 * content view and attach an insets listener to wire_container. It then gives the side menu an
 * ActionClickListener and each tab container a TabClickListener with its own index.
 */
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

        // Inflated with no parent and not attached, so the tree stays detached until
        // setContentView installs binding.root.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);

        // missingId always holds the id being looked up, so the failure message names the first view
        // found missing.
        int missingId = R.id.iv_setting;

        // ivSetting and topBar are only checked for presence; neither is passed to the
        // FragmentBinding.
        ImageView ivSetting = (ImageView) ViewBindings.find(root, R.id.iv_setting);
        if (ivSetting != null) {
            // This cast fails if the layout root is not a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            missingId = R.id.layoutHomeContainer;
            FrameLayout layoutHomeContainer = (FrameLayout) ViewBindings.find(root, R.id.layoutHomeContainer);
            if (layoutHomeContainer != null) {
                missingId = R.id.layoutItemsContainer;

                FrameLayout layoutItemsContainer = (FrameLayout) ViewBindings.find(root, R.id.layoutItemsContainer);
                if (layoutItemsContainer != null) {

                    missingId = R.id.layoutMyItemsContainer;
                    FrameLayout layoutMyItemsContainer = (FrameLayout) ViewBindings.find(root, R.id.layoutMyItemsContainer);

                    if (layoutMyItemsContainer != null) {

                        missingId = R.id.sideMenu;
                        ImageView sideMenu = (ImageView) ViewBindings.find(root, R.id.sideMenu);
                        if (sideMenu != null) {

                            missingId = R.id.topBar;
                            TextView topBar = (TextView) ViewBindings.find(root, R.id.topBar);
                            if (topBar != null) {

                                // The binding is built only after every lookup succeeds, so it
                                // never holds a null view.
                                this.binding = new FragmentBinding(rootLayout, layoutHomeContainer, layoutItemsContainer, layoutMyItemsContainer, sideMenu, 4);
                                // Edge-to-edge is enabled before the content view is set, and
                                // wire_container is looked up only afterward because findViewById
                                // searches the installed content.
                                EdgeToEdge.enable(this);
                                setContentView(binding.root);

                                View wireContainer = findViewById(R.id.wire_container);
                                InsetsListener listener = new InsetsListener(8);
                                ViewCompat.setOnApplyWindowInsetsListener(wireContainer, listener);

                                FragmentBinding binding = this.binding;
                                binding.sideMenu.setOnClickListener(new ActionClickListener(this, 0, binding));

                                // The three tab containers differ only in the index 0, 1 or 2
                                // handed to TabClickListener.
                                binding.layoutHomeContainer.setOnClickListener(new TabClickListener(this, 0));

                                binding.layoutItemsContainer.setOnClickListener(new TabClickListener(this, 1));

                                binding.layoutMyItemsContainer.setOnClickListener(new TabClickListener(this, 2));

                                // Returning here is the only way to skip the throw below.
                                return;
                            }
                        }
                    }
                }
            }
        }

        // This is reached only when a lookup returned null; getResourceName gives the full
        // resource name of missingId.
        String missingName = root.getResources().getResourceName(missingId);
        // Thrown if any lookup failed; for example, a layout lacking sideMenu gives a message
        // ending in that view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
