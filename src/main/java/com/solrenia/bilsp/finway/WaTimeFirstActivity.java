/*
 * Shows an animated splash icon on its own layout, then launches an action coroutine built from
 * ServiceAction with code 5 and a state coroutine. Both coroutines start once the activity is at
 * least CREATED, after edge-to-edge drawing and an insets listener are set up.
 */
package com.solrenia.bilsp.finway;

import service.ServiceAction;

import androidx.core.view.ViewCompat;

import insets.InsetsListener;

import wire.WireActionCoroutine;
import wire.WireStateCoroutine;
import app.wire.main.WireBaseActivity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.activity.EdgeToEdge;
import androidx.lifecycle.LifecycleScope;

public final class WaTimeFirstActivity extends WireBaseActivity {
    public static final int DEFAULT_MODE;
    /**
     * Set at construction and again in onCreate, so the onCreate value is the one in effect once
     * the screen is shown.
     */
    public long startTime;

    static {
        DEFAULT_MODE = 0;
    }

    public WaTimeFirstActivity() {
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Overrides the base hook with no action, so goToMain does nothing on this screen.
     */
    @Override
    public final void goToMain() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_wa_time_first);
        View mainLayout = findViewById(R.id.main);
        InsetsListener insetsListener = new InsetsListener(5);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);

        // The lookup result is used without a null check, so the layout must contain splashIcon.
        findViewById(R.id.splashIcon).startAnimation(AnimationUtils.loadAnimation(this, R.anim.splash_image));
        this.startTime = System.currentTimeMillis();

        ServiceAction action = new ServiceAction(this, 5);
        LifecycleScope.of(this).launchWhenCreated(new WireActionCoroutine(this, this, action, null));
        LifecycleScope.of(this).launchWhenCreated(new WireStateCoroutine(this, this, null));
    }

}
