/*
 * Runs the main connect screen of a proxy client. It binds to the VPN or transproxy service chosen
 * by ServiceSettings and reads WireBaseActivity.serviceState to switch the screen between idle,
 * running and in-progress states. toggleConnection either launches permissionLauncher or, when the
 * service runs, shows a disconnecting state and starts two coroutines; onNewIntent calls it when
 * the intent carries the extra value "less". startTime is shared by the connect, disconnect and
 * analytics paths so elapsed time can be logged. onCreate must finish before any method that
 * touches binding, and onDestroy undoes the service binding made in onCreate.
 */
package com.solrenia.bilsp.finway;

import analytics.Analytics;

import callback.ServiceCallbackStub;
import callback.ServiceConnector;
import callback.ServiceInterface;

import clicks.ActivityClickListener;

import app.core.AppContext;
import core.BindingUpdater;

import databinding.MainBinding;

import app.util.AppHelpers;

import insets.InsetsListener;

import kotlin.Unit;

import androidx.activity.result.ActivityResultLauncher;

import settings.ServiceSettings;

import util.ArgsFactory;

import androidx.core.view.ViewCompat;

import androidx.viewbinding.ViewBindings;

import wire.ActivityAction;
import wire.BindingClickListener;
import wire.FunctionObserver;
import wire.OverlayClickListener;
import app.wire.main.VpnPermissionContract;
import wire.WireActionCoroutine;
import app.wire.main.WireBaseActivity;
import app.wire.main.WireEnableCoroutine;
import wire.WireStateCoroutine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleScope;

import com.github.shadowsocks.bg.TransproxyService;
import com.github.shadowsocks.bg.VpnService;
import com.solrenia.bilsp.finway.less.Wdate;
import com.solrenia.bilsp.finway.main.SomeListActivity;

public final class MainActivity extends WireBaseActivity {

    /**
     * Start of the current timed span in epoch milliseconds; it is reset when connecting or
     * disconnecting and read by recordConnectionEvent to log the elapsed time.
     */
    public long startTime = System.currentTimeMillis();
    /**
     * Set by onNewIntent for the "less" extra; while true, toggleConnection takes the launch path
     * even when the service is running, and nothing in this class clears it.
     */
    public boolean isLessRequested;
    /**
     * Null until onCreate finds every required view; updateUi, toggleConnection and showConnecting
     * dereference it without a check.
     */
    public MainBinding binding;
    /** The binding to the proxy service, made in onCreate and released in onDestroy. */
    public final ServiceConnector connection = new ServiceConnector();

    // 1. Define ActivityResultLauncher
    public final ActivityResultLauncher permissionLauncher;

    public MainActivity() {
        // 2. Register for Activity Result
        VpnPermissionContract contract = new VpnPermissionContract(this);
        InsetsListener resultCallback = new InsetsListener(2);
        // The key joins a fixed prefix with the next request code, which getAndIncrement advances
        // so each registration gets a distinct key; the activity itself is passed as the lifecycle
        // owner.
        this.permissionLauncher = activityResultRegistry.register("activity_rq#" + nextLocalRequestCode.getAndIncrement(), this, contract, resultCallback);
    }

    /**
     * Both branches hide the progress layout and overlay, so a call after showConnecting or the
     * disconnect path clears the in-progress state. The running branch reveals the info panel,
     * label and timer and hides the idle hint, and the idle branch does the reverse.
     */
    public final void updateUi() {
        if (WireBaseActivity.serviceState.running) {
            MainBinding viewBinding = this.binding;
            viewBinding.powerIcon.setImageResource(R.drawable.ic_power_running);
            viewBinding.connectButton.setBackgroundResource(R.drawable.bg_connect_running);
            viewBinding.infoPanel.setVisibility(View.VISIBLE);
            viewBinding.connectedLabel.setVisibility(View.VISIBLE);
            viewBinding.timerText.setVisibility(View.VISIBLE);
            viewBinding.idleHint.setVisibility(View.GONE);
            viewBinding.progressLayout.setVisibility(View.GONE);
            viewBinding.overlay.setVisibility(View.GONE);
        } else {
            MainBinding viewBinding = this.binding;
            viewBinding.powerIcon.setImageResource(R.drawable.ic_power_idle);
            viewBinding.connectButton.setBackgroundResource(R.drawable.bg_connect_idle);
            viewBinding.infoPanel.setVisibility(View.GONE);
            viewBinding.connectedLabel.setVisibility(View.GONE);
            viewBinding.timerText.setVisibility(View.GONE);
            viewBinding.idleHint.setVisibility(View.VISIBLE);
            viewBinding.progressLayout.setVisibility(View.GONE);
            viewBinding.overlay.setVisibility(View.GONE);
        }
    }

    /**
     * Three cases. If the service is not running, or it is running after a "less" request, the
     * limit setting is reset to the default item, permissionLauncher is launched and the same
     * event is logged. If it is running without that request, the disconnect path starts.
     */
    public final void toggleConnection() {
        boolean running = WireBaseActivity.serviceState.running;
        Unit unit = Unit.INSTANCE;
        ActivityResultLauncher launcher = this.permissionLauncher;
        if (!running) {
            AppHelpers.updateLimitSetting(SomeListActivity.defaultItem);
            launcher.launch(unit);
            Analytics.getInstance().logEvent("d6ata_u3sage_c2urrent", null);
        } else {
            if (isLessRequested) {
                AppHelpers.updateLimitSetting(SomeListActivity.defaultItem);
                launcher.launch(unit);
                Analytics.getInstance().logEvent("d6ata_u3sage_c2urrent", null);
            } else {
                // Resetting startTime here makes the next recordConnectionEvent measure from the
                // start of the disconnect.
                startTime = System.currentTimeMillis();
                Analytics.getInstance().logEvent("k1ill_s5witch", null);
                MainBinding viewBinding = this.binding;
                // The overlay and progress show "Disconnecting..." until updateUi hides them.
                viewBinding.overlay.setVisibility(View.VISIBLE);
                viewBinding.progressLayout.setVisibility(View.VISIBLE);
                viewBinding.statusText.setText("Disconnecting...");
                ActivityAction action = new ActivityAction(this, 0);
                // Both coroutines run in the activity's lifecycle scope and start once it is at
                // least CREATED.
                LifecycleScope.of(this).launchWhenCreated(new WireActionCoroutine(this, this, action, null));
                LifecycleScope.of(this).launchWhenCreated(new WireStateCoroutine(this, this, null));
            }
        }
    }

    public final void recordConnectionEvent(boolean enabled) {
        // The event name depends on enabled, and the argument carries the milliseconds since
        // startTime: a startTime of 10,000 and a current time of 25,000 log 15,000 under "l9imit".
        Analytics.getInstance()
                .logEvent(enabled ? "s7plit_t0unneling" : "c3onnection_e9nd_t5ime",
                        ArgsFactory.of(new Wdate("l9imit", System.currentTimeMillis() - startTime)));
        // Unlike the toggle coroutines, this one waits until the activity is at least STARTED.
        LifecycleScope.of(this).launchWhenStarted(new WireEnableCoroutine(this, enabled, null));
    }

    /**
     * Static so it can be called with an activity reference from outside; it resets startTime so
     * the duration logged later counts from this connect attempt.
     */
    public static final void showConnecting(MainActivity mainActivity) {
        mainActivity.startTime = System.currentTimeMillis();
        // reload the running service, otherwise start it
        if (WireBaseActivity.serviceState.running) {
            // setPackage restricts the reload broadcast to receivers in this app's own package.
            AppContext.getApp().sendBroadcast(new Intent("com.github.shadowsocks.RELOAD").setPackage(AppContext.getApp().getPackageName()));
        } else {
            AppContext.startService();
        }
        Analytics.getInstance().logEvent("c5onnection_d1uration", null);
        MainBinding viewBinding = mainActivity.binding;
        // The overlay and progress show "Connecting..." until updateUi hides them.
        viewBinding.overlay.setVisibility(View.VISIBLE);
        viewBinding.progressLayout.setVisibility(View.VISIBLE);
        viewBinding.statusText.setText("Connecting...");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is inflated without a parent, then each required child is looked up in turn.
        // missingId always holds the ID being looked up, so a failed lookup falls out of the
        // nesting to the throw at the end carrying that ID; for example, a missing statusText
        // reports R.id.statusText.
        View rootView = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        int missingId = R.id.bottomFrame;
        FrameLayout bottomFrame = (FrameLayout) ViewBindings.find(rootView, R.id.bottomFrame);
        if (bottomFrame != null) {
            missingId = R.id.connectButton;
            LinearLayout connectButton = (LinearLayout) ViewBindings.find(rootView, R.id.connectButton);
            if (connectButton != null) {
                missingId = R.id.middleFrame;
                FrameLayout middleFrame = (FrameLayout) ViewBindings.find(rootView, R.id.middleFrame);
                if (middleFrame != null) {
                    missingId = R.id.statusText;
                    TextView statusText = (TextView) ViewBindings.find(rootView, R.id.statusText);
                    if (statusText != null) {
                        missingId = R.id.progressLayout;
                        LinearLayout progressLayout = (LinearLayout) ViewBindings.find(rootView, R.id.progressLayout);
                        if (progressLayout != null) {
                            // The root is cast directly, so the layout's root must be a
                            // ConstraintLayout or this throws ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) rootView;
                            missingId = R.id.topFrame;
                            FrameLayout topFrame = (FrameLayout) ViewBindings.find(rootView, R.id.topFrame);
                            if (topFrame != null) {
                                missingId = R.id.idleHint;
                                TextView idleHint = (TextView) ViewBindings.find(rootView, R.id.idleHint);
                                if (idleHint != null) {
                                    missingId = R.id.connectedLabel;
                                    TextView connectedLabel = (TextView) ViewBindings.find(rootView, R.id.connectedLabel);
                                    if (connectedLabel != null) {
                                        missingId = R.id.overlay;
                                        View overlay = ViewBindings.find(rootView, R.id.overlay);
                                        if (overlay != null) {
                                            missingId = R.id.infoPanel;
                                            LinearLayout infoPanel = (LinearLayout) ViewBindings.find(rootView, R.id.infoPanel);
                                            if (infoPanel != null) {
                                                missingId = R.id.powerIcon;
                                                ImageView powerIcon = (ImageView) ViewBindings.find(rootView, R.id.powerIcon);
                                                if (powerIcon != null) {
                                                    missingId = R.id.menuIcon;
                                                    ImageView menuIcon = (ImageView) ViewBindings.find(rootView, R.id.menuIcon);
                                                    if (menuIcon != null) {
                                                        missingId = R.id.timerText;
                                                        TextView timerText = (TextView) ViewBindings.find(rootView, R.id.timerText);
                                                        if (timerText != null) {
                                                            this.binding = new MainBinding(root, bottomFrame, connectButton, middleFrame, statusText,
                                                                    progressLayout, topFrame, idleHint, connectedLabel, overlay, infoPanel,
                                                                    powerIcon, menuIcon, timerText);
                                                            // Edge-to-edge is enabled before setContentView, and
                                                            // the insets listener is attached to the view with
                                                            // ID main inside the new content.
                                                            EdgeToEdge.enable(this);
                                                            setContentView(this.binding.root);
                                                            View mainLayout = findViewById(R.id.main);
                                                            InsetsListener insetsListener = new InsetsListener(3);
                                                            ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);
                                                            // Static, so once any instance is created it stays
                                                            // false for later instances too.
                                                            MainActivity.firstCreate = false;
                                                            // bind to the proxy service and listen for its updates
                                                            ServiceConnector connection = this.connection;
                                                            // connectionActive guards against binding twice; a
                                                            // non-null callback while inactive means the
                                                            // connector was not released, and the check throws.
                                                            if (!connection.connectionActive) {
                                                                connection.connectionActive = true;
                                                                if (connection.callback != null) {
                                                                    throw new IllegalStateException("Check failed.");
                                                                }
                                                                connection.callback = this;
                                                                // Only "vpn" and "transproxy" are accepted; any
                                                                // other mode throws UnknownError before binding.
                                                                String serviceMode = ServiceSettings.getServiceMode();
                                                                Class<?> serviceClass;
                                                                if (serviceMode.equals("vpn")) {
                                                                    serviceClass = VpnService.class;
                                                                } else {
                                                                    if (!serviceMode.equals("transproxy")) {
                                                                        throw new UnknownError();
                                                                    }
                                                                    serviceClass = TransproxyService.class;
                                                                }
                                                                Intent intent = new Intent(this, serviceClass)
                                                                        .setAction("com.github.shadowsocks.SERVICE");
                                                                // Binding creates the service if it isn't running.
                                                                bindService(intent, connection, Context.BIND_AUTO_CREATE);
                                                            }
                                                            // bindService returns before the connection is made,
                                                            // so service may still be null here; in that case
                                                            // only the listen timeout is stored on the
                                                            // connector.
                                                            ServiceCallbackStub serviceCallback = connection.serviceCallback;
                                                            try {
                                                                ServiceInterface service = connection.service;
                                                                if (service != null) {
                                                                    // A RemoteException from this call is swallowed, and
                                                                    // listenTimeout is set either way.
                                                                    service.startListening(serviceCallback, 700L);
                                                                }
                                                            } catch (RemoteException e) {
                                                                // the service is unreachable; nothing to do
                                                            }
                                                            connection.listenTimeout = 700L;
                                                            this.binding.menuIcon.setOnClickListener(new ActivityClickListener(this, 1));
                                                            MainBinding viewBinding = this.binding;
                                                            viewBinding.overlay.setOnClickListener(new OverlayClickListener());
                                                            viewBinding.topFrame.setOnClickListener(new BindingClickListener(this, viewBinding, 1));
                                                            viewBinding.middleFrame.setOnClickListener(new BindingClickListener(this, viewBinding, 2));
                                                            viewBinding.bottomFrame.setOnClickListener(new BindingClickListener(this, viewBinding, 3));
                                                            BindingUpdater updater = new BindingUpdater(viewBinding, 1);
                                                            // Observed with this activity as owner; each value
                                                            // is handed to a FunctionObserver wrapping a
                                                            // BindingUpdater over the binding.
                                                            WireBaseActivity.connectedLive.observe(this, new FunctionObserver(0, updater));
                                                            // The top, middle and bottom frames, the power icon
                                                            // and the connect button each get a
                                                            // BindingClickListener with its own code: 1, 2, 3, 4
                                                            // and 0.
                                                            viewBinding.powerIcon.setOnClickListener(new BindingClickListener(this, viewBinding, 4));
                                                            viewBinding.connectButton.setOnClickListener(new BindingClickListener(this, viewBinding, 0));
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
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns missingId into the resource's
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String wirelessExtra = intent.getStringExtra(WireBaseActivity.wirelessExtraKey);
        // The null check comes first; a value passes only when its hash matches and it equals
        // "less", and then the toggle runs at once.
        if (wirelessExtra != null && wirelessExtra.hashCode() == 3318169 && wirelessExtra.equals("less")) {
            this.isLessRequested = true;
            toggleConnection();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Logged on every start, including returns from the background.
        Analytics.getInstance().logEvent("d1ata_u5sage_l4imit", null);
    }

    @Override
    public final void onDestroy() {
        // Unbinding drops the service's hold on this screen, so a recreated one does not leak it.
        ServiceConnector connection = this.connection;
        // Skipped if onCreate never bound, so a second call does nothing.
        if (connection.connectionActive) {
            connection.connectionActive = false;
            try {
                if (connection.service != null) {
                    // The callback is unregistered while the service reference is still held; a
                    // RemoteException is ignored so that unbinding still happens.
                    connection.service.unregisterCallback(connection.serviceCallback);
                }
            } catch (RemoteException e) {
                // the service is unreachable; nothing to do
            }
            unbindService(connection);
            // Clearing callback lets a later onCreate pass its null check before binding again.
            connection.callback = null;
            connection.service = null;
        }
        super.onDestroy();
    }

    @Override
    public final void goToMain() {
        // Sends the whole task to the background instead of finishing this activity; passing true
        // makes it work even when this activity is not the task root.
        moveTaskToBack(true);
    }

    /**
     * Static and shared by all instances; it starts true and onCreate sets it false.
     */
    public static boolean firstCreate = true;
}
