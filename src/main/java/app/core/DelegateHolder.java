/*
 * Acts as one adapter object for many unrelated framework callbacks: each method casts the single
 * final target to the type its role needs and acts on it. Constructors fix target and kind
 * together. Some store a target they are given, one builds the target from kind (a ThreadLocal
 * tag, a map, or an ExtrasHolder), and the file-store, referrer and EditText forms set kinds 5, 22
 * and 11. The static broadcast methods walk Timber.Forest.treeArray and call log on each tree,
 * which prints under a one-shot per-thread tag. The two OkHttp callbacks branch on kind: 7 reports
 * a channel through WireSettings, while every other kind parses a location list into
 * SyncLists.fetchedLocations and logs timing or failure analytics.
 */
package app.core;

import util.ArgsFactory;
import androidx.work.Logger;

import com.google.android.gms.internal.ads.AdapterState;
import com.google.android.gms.internal.ads.ExtrasHolder;
import analytics.Analytics;
import com.facebook.appevents.AppEventsConfig;
import androidx.work.multiprocess.ListenableWorkerImplClient;
import okhttp3.Call;
import events.EventCallback;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext;
import com.google.android.gms.internal.ads.LoadResult;
import androidx.work.multiprocess.parcelable.ParcelConverters;
import androidx.work.multiprocess.parcelable.ParcelableResult;
import androidx.profileinstaller.ProfileInstaller;
import timber.log.Timber;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.facebook.FacebookSdk;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform;
import signal.ListenerBase;
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import app.deviceinfo.AdConfig;
import tracking.TimeTracker;
import tracking.WireSettings;
import app.deviceinfo.SyncLists;
import app.deviceinfo.WireCodec;
import tasks.DispatchRunnable;
import kotlin.text.StringsKt;
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.SettingsV3JsonTransform;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerMenuProvider;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.fragment.app.FragmentStore;
import androidx.fragment.app.SpecialEffectsController;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.work.multiprocess.RemoteListenableWorker;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.firebase.crashlytics.internal.settings.DefaultSettingsJsonTransform;
import com.google.android.gms.internal.ads.AdapterEventCallback;
import com.google.android.gms.internal.ads.AdapterEventListener;
import com.google.android.gms.internal.ads.FailureOutcome;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.MultiRoleHelper;
import com.google.android.gms.internal.ads.OutcomeLease;
import com.google.android.gms.internal.ads.OutcomeLeaseHolder;
import com.google.android.gms.internal.ads.SuccessOutcome;
import com.solrenia.bilsp.finway.less.LessInfo;
import com.solrenia.bilsp.finway.less.Wdate;
import com.solrenia.bilsp.finway.less.WireLocation;
import com.solrenia.bilsp.finway.main.WireApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuCallback;
import androidx.appcompat.view.menu.CascadingMenuInfo;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.view.menu.MenuPresenterCallback;

import androidx.appcompat.widget.MenuItemHoverListener;
import android.os.CancellationSignal;
import androidx.appcompat.widget.ActionMenuPresenter;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ViewBoundsCheck;

/**
 * Shared callback implementation; {@code kind} selects the role for callbacks that depend on it.
 */
public class DelegateHolder
        implements ActivityResultCallback, ListenerBase, Callback,
        EventCallback, MenuItemHoverListener, AdapterEventCallback, MenuPresenterCallback,
        CancellationSignal.OnCancelListener, MenuCallback, InstallReferrerStateListener,
        ProfileInstaller.DiagnosticsCallback, FutureCallback, ViewBoundsCheck.Callback {
    /**
     * The one object every callback acts on; a method that casts it to a type it does not have
     * throws ClassCastException, so each instance serves only the roles matching its target.
     */
    public final Object target;
    /**
     * Set at construction; among the methods, only onResponse and onFailure(Call, IOException)
     * read it, choosing 7 versus any other value.
     */
    public final int kind;

    /**
     * Stores target as given, so the caller must pair a kind with a target of the type that kind's
     * callbacks cast to.
     */
    public DelegateHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 14 gets the ThreadLocal that log reads and clears, and kind 20 a ConcurrentHashMap. Any
     * other kind gets an ExtrasHolder seeded with one device ID, which storeAdapterBundle may
     * later remove.
     */
    public DelegateHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                target = new ThreadLocal();
                break;
            case 20:
                target = new ConcurrentHashMap();
                new AtomicInteger(0);
                break;
            default:
                ExtrasHolder holder = new ExtrasHolder();
                target = holder;
                holder.deviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * Kind 5. Target is the cached settings file under fileStore.rootDir, which readCachedSettings
     * reads.
     */
    public DelegateHolder(FileStore fileStore) {
        kind = 5;
        target = new File(fileStore.rootDir, "com.crashlytics.settings.json");
    }

    /**
     * Kind 22: the target is the referrer client that onInstallReferrerSetupFinished queries once
     * setup reports OK.
     */
    public DelegateHolder(InstallReferrerClient referrerClient, SettingsV3JsonTransform settingsTransform) {
        kind = 22;
        target = referrerClient;
    }

    /**
     * Kind 11: the EditText is wrapped in a MultiRoleHelper, and the helper, not the view, becomes
     * the target.
     */
    public DelegateHolder(EditText editText) {
        kind = 11;
        target = new MultiRoleHelper(editText);
    }

    // Each broadcast forwards a copy of the arguments to every planted tree.
    public static void broadcastInfo(Object... args) {
        // Each tree gets its own copy, so a tree that changes its array cannot change what later
        // trees receive. With no trees planted this does nothing.
        for (DelegateHolder tree : Timber.Forest.treeArray) {
            tree.log(Log.INFO, Arrays.copyOf(args, args.length));
        }
    }

    /**
     * Same fan-out as broadcastInfo, at DEBUG priority, with each tree receiving its own copy of
     * the arguments.
     */
    public static void broadcastDebug(Object... args) {
        for (DelegateHolder tree : Timber.Forest.treeArray) {
            tree.log(Log.DEBUG, Arrays.copyOf(args, args.length));
        }
    }

    public static void broadcastWarning(Object... args) {
        for (DelegateHolder tree : Timber.Forest.treeArray) {
            tree.log(Log.WARN, Arrays.copyOf(args, args.length));
        }
    }

    /**
     * Sends VERBOSE with no arguments, so each tree prints an empty message while still consuming
     * and clearing its per-thread tag.
     */
    public static void broadcastFlush() {
        for (DelegateHolder tree : Timber.Forest.treeArray) {
            tree.log(Log.VERBOSE);
        }
    }

    public static void broadcastError(Object... args) {
        for (DelegateHolder tree : Timber.Forest.treeArray) {
            tree.log(Log.ERROR, Arrays.copyOf(args, args.length));
        }
    }

    /**
     * ASSERT priority with no arguments; like broadcastFlush, this prints an empty line per tree
     * and clears each tree's thread tag.
     */
    public static void broadcastRelease() {
        for (DelegateHolder tree : Timber.Forest.treeArray) {
            tree.log(Log.ASSERT);
        }
    }

    /**
     * Unlike broadcastFlush, this passes copied arguments at the same VERBOSE priority.
     */
    public static void broadcastEvent(Object... args) {
        for (DelegateHolder tree : Timber.Forest.treeArray) {
            tree.log(Log.VERBOSE, Arrays.copyOf(args, args.length));
        }
    }

    /**
     * Kind 14 is a log tree: it writes one line at the given priority under the tag set for this
     * thread, which it then clears, with the arguments joined by spaces.
     */
    public void log(int priority, Object... args) {
        // Requires a ThreadLocal target, which only the kind-14 constructor builds. Removing the
        // tag after reading it means a tag covers one line only. For example, with tag "Net" set,
        // log(INFO, "a", 5) prints "a 5" under "Net", and the next call falls back to
        // "DelegateHolder".
        ThreadLocal tag = (ThreadLocal) target;
        Object explicitTag = tag.get();
        tag.remove();
        Log.println(priority, explicitTag != null ? (String) explicitTag : "DelegateHolder", android.text.TextUtils.join(" ", args));
    }

    @Override
    public void onAdapterEvent(String name, int code, String meta, boolean flag) {
        // The event's name, code, meta and flag are not forwarded; the listener is only notified,
        // and when none is set the event is dropped.
        AdapterEventListener listener = ((AdapterState) target).listener;
        if (listener != null) {
            listener.onEvent();
        }
    }

    /**
     * Each call builds a fresh encoder context over the builder's object encoders, value encoders,
     * fallback and null-handling setting. write, finish and flush must run in that order. On
     * IOException the text written so far is returned, which may be empty or partial.
     */
    public String encodeToJson(Object event) {
        StringWriter writer = new StringWriter();
        try {
            JsonDataEncoderBuilder encoderBuilder = (JsonDataEncoderBuilder) target;
            JsonValueObjectEncoderContext jsonWriter = new JsonValueObjectEncoderContext(writer, encoderBuilder.objectEncoders, encoderBuilder.valueEncoders,
                    encoderBuilder.fallbackEncoder, encoderBuilder.ignoreNullValues);
            jsonWriter.write(event);
            jsonWriter.finish();
            jsonWriter.out.flush();
        } catch (IOException e) {
        }
        return writer.toString();
    }

    /**
     * Runs the activity's queued fragment transactions immediately instead of waiting for the
     * manager's scheduled pass.
     */
    public void executePendingTransactions() {
        ((FragmentActivity) target).fragmentManager.executePendingTransactions();
    }

    /**
     * Only settings_version 3 selects the V3 transform; any other number, e.g. 2, logs an error
     * and uses DefaultSettingsJsonTransform. A missing version key makes getInt throw
     * JSONException to the caller. The target must be the CurrentTimeProvider handed to parse.
     */
    public Settings parseSettings(JSONObject settingsJson) throws JSONException {
        int version = settingsJson.getInt("settings_version");
        SettingsJsonTransform transform;
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new DefaultSettingsJsonTransform();
        } else {
            transform = new SettingsV3JsonTransform();
        }

        return transform.parse((CurrentTimeProvider) target, settingsJson);
    }

    /**
     * Reads the kind-5 settings file. It returns null when the file is missing or when reading or
     * parsing fails, and it closes the stream on every path.
     */
    public JSONObject readCachedSettings() {
        JSONObject settingsJson = null;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }

        FileInputStream inputStream = null;
        try {
            File cacheFile = (File) target;
            if (!cacheFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                inputStream = new FileInputStream(cacheFile);
                // The whole file is read into one string before parsing, so a truncated or
                // malformed file fails in the JSONObject constructor, leaving settingsJson null.
                String settingsText = CommonUtils.streamToString(inputStream);
                settingsJson = new JSONObject(settingsText);
            }
        } catch (Exception cause) {
            try {
                Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", cause);
            } catch (Throwable exception) {
                CommonUtils.closeOrLog(inputStream, "Error while closing settings cache file.");
                throw exception;
            }

            CommonUtils.closeOrLog(inputStream, "Error while closing settings cache file.");
            return settingsJson;
        } catch (Throwable exception) {
            CommonUtils.closeOrLog(inputStream, "Error while closing settings cache file.");
            throw exception;
        }

        CommonUtils.closeOrLog(inputStream, "Error while closing settings cache file.");
        return settingsJson;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu,
            boolean allMenusAreClosing) {
        // Closing a submenu first closes its root menu without closing all menus, then the
        // presenter's own callback, if any, is told about the submenu.
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).parentMenu.getRoot().close(false);
        }

        MenuPresenterCallback callback = ((ActionMenuPresenter) target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public void onResultReceived(int resultCode, Serializable message) {
        // Codes map to the installer's result names. Any unlisted code, e.g. 9, gets an empty
        // name, yet is still logged and recorded on the receiver.
        String resultName;
        switch (resultCode) {
            case 1:
                resultName = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultName = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultName = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultName = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultName = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultName = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                resultName = "";
        }

        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            // For codes 6, 7 and 8 the message is cast to Throwable, so it must be a Throwable or
            // null there; other codes log at debug and ignore it.
            Log.e("ProfileInstaller", resultName, (Throwable) message);
        } else {
            Log.d("ProfileInstaller", resultName);
        }

        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }

    @Override
    public void onResult(Object result) {
        FragmentStore fragmentStore;
        // Pops the oldest launched-fragment record, so results must arrive in launch order. The
        // record's who finds the fragment that gets its original request code with the result.
        // With no record, or no fragment for that who, only a warning is logged.
        ActivityResult activityResult = (ActivityResult) result;
        FragmentManager fragmentManager = (FragmentManager) target;
        LaunchedFragmentInfo pending = fragmentManager.launchedFragments.pollFirst();
        if (pending == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
        } else {
            Fragment fragment;
            fragmentStore = fragmentManager.fragmentStore;
            String targetWho = pending.who;
            fragment = fragmentStore.findFragmentByWho(targetWho);
            if (fragment == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + targetWho);
            } else {
                fragment.onActivityResult(pending.requestCode, activityResult.resultCode, activityResult.data);
            }
        }
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItemImpl item) {
        CascadingMenuPopup menuPopup = (CascadingMenuPopup) target;
        // A null token removes every pending callback and message, cancelling any hover task still
        // queued for another menu.
        menuPopup.handler.removeCallbacksAndMessages(null);
        ArrayList<CascadingMenuInfo> entries = menuPopup.entries;
        int size = entries.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }

            CascadingMenuInfo entry = entries.get(index);
            if (menu == entry.menu) {
                break;
            }
            ++index;
        }

        if (index == -1) {
            return;
        }

        // Example: with three entries and the hovered menu at index 1, nextEntry is entries[2]; at
        // index 2 it stays null. A hovered menu not in entries returns before anything is posted.
        int nextIndex = index + 1;
        CascadingMenuInfo nextEntry = null;
        if (nextIndex < entries.size()) {
            nextEntry = entries.get(nextIndex);
        }

        // Run the hover task for the next entry shortly, tagged with the hovered menu.
        Runnable hoverTask = new DispatchRunnable(this, nextEntry, item, menu, 13);
        long uptimeMillis = SystemClock.uptimeMillis();
        // Tagging the post with menu lets onItemHoverExit cancel only this menu's task. The 200
        // ms delay is counted in uptime, so time in deep sleep does not count.
        menuPopup.handler.postAtTime(hoverTask, menu, uptimeMillis + 200L);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Always returns false, so the selection is not reported as handled here.
        Toolbar toolbar = (Toolbar) target;
        toolbar.getClass();
        return false;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Kind 7 expects a WireSettings target; every other kind expects a TimeTracker.
        switch (kind) {
            case 7:
                // Without a body the channel stays empty, matching what onFailure sets. Both
                // reports run only after the channel is assigned.
                String channel = "";
                ResponseBody channelBody = response.body();
                if (channelBody != null) {
                    channel = channelBody.string();
                }

                WireSettings settings = (WireSettings) target;
                settings.channel = channel;
                WireSettings.reportDevice(settings);
                WireSettings.reportSession(settings);
                break;
            default:
                // The body is passed through WireCodec.decode2 before Gson parses it. The parsed
                // object is then replaced by its parent, whose items each become an AdConfig
                // appended to the shared SyncLists.fetchedLocations.
                com.google.gson.Gson gson = new com.google.gson.Gson();
                ResponseBody body = response.body();

                String bodyStr = null;
                if (body != null) {
                    bodyStr = body.string();
                }

                WireLocation location = gson.fromJson(WireCodec.decode2(bodyStr), WireLocation.class);
                location = location.getParent();

                if (location != null) {
                    LessInfo[] items = location.getItems();
                    if (items != null) {
                        for (LessInfo item : items) {
                            // Every config from one response shares the parent's name and count;
                            // only title and summary differ per item.
                            List fetchedLocations = SyncLists.fetchedLocations;
                            AdConfig config = new AdConfig();
                            config.title = item.getTitle();
                            config.summary = item.getSummary();
                            config.name = location.getName();
                            config.count = location.getCount();
                            fetchedLocations.add(config);
                        }
                    }
                }

                // The timing event is logged whether or not any items were found, but not when
                // decoding or parsing threw first.
                WireApp.Companion companion = WireApp.Companion;
                // Records elapsed milliseconds since the timer started; for example, startTime
                // 1000 and a current time of 1450 gives 450.
                Analytics.getInstance().logEvent("l8ast_u0pdated", ArgsFactory.of(
                        new Wdate("l9imit", System.currentTimeMillis() - ((TimeTracker) target).startTime)
                ));
                break;
        }
    }

    @Override
    public void onPositionChanged(int position) {
    }

    @Override
    public int getParentEnd() {
        // Height minus bottom padding, e.g. 800 − 16 = 784; together with getParentStart this
        // bounds the visible vertical range.
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) target;
        return layoutManager.height - layoutManager.getPaddingBottom();
    }

    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItemImpl item) {
        ((CascadingMenuPopup) target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Kind 7 still sends both reports, with an empty channel. Other kinds log the exception's
        // message, which String.valueOf turns into "null" when absent.
        switch (kind) {
            case 7:
                WireSettings settings = (WireSettings) target;
                settings.channel = "";
                WireSettings.reportDevice(settings);
                WireSettings.reportSession(settings);
                break;
            default:
                WireApp.Companion companion = WireApp.Companion;
                Analytics.getInstance().logEvent("i5nstallation_d4ate", ArgsFactory.of(new Wdate("owpa", String.valueOf(e.getMessage()))));
        }
    }

    @Override
    public int getChildStart(View child) {
        ViewGroup.MarginLayoutParams marginParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) target;
        Objects.requireNonNull(layoutManager);
        return child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).decorInsets.top - marginParams.topMargin;
    }

    @Override
    public void onCancel() {
        ((SpecialEffectsController.Operation) target).cancel();
    }

    @Override
    public void onSuccess(Object result) {
        LoadResult loadResult = (LoadResult) result;
        OutcomeLease lease = (OutcomeLeaseHolder) target;
        // addOutcome is called while holding the OutcomeLeaseHolder instance's monitor.
        synchronized (lease) {
            lease.addOutcome(new SuccessOutcome(loadResult, 1));
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        Toolbar toolbar = (Toolbar) target;
        ActionMenuPresenter presenter = toolbar.menuView.presenter;
        if (presenter == null || !presenter.isMenuShowing()) {
            for (FragmentManagerMenuProvider menuProvider : toolbar.menuHostHelper.menuProviders) {
                menuProvider.fragmentManager.dispatchPrepareOptionsMenu();
            }
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        ActionMenuPresenter presenter = (ActionMenuPresenter) target;
        MenuBuilder currentMenu = presenter.currentMenu;
        boolean handled = false;
        if (subMenu == currentMenu) {
            return false;
        }

        ((SubMenuBuilder) subMenu).menuItem.getClass();
        presenter.getClass();
        MenuPresenterCallback callback = presenter.callback;
        if (callback != null) {
            handled = callback.onOpenSubMenu(subMenu);
        }

        return handled;
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // When CrashShieldHandler has disabled this instance, nothing runs. Any throwable from the body
        // goes to CrashShieldHandler.handle instead of propagating.
        if (CrashShieldHandler.isDisabled(this)) {
            return;
        }

        try {
            InstallReferrerClient referrerClient;
            // OK reads the referrer and FEATURE_NOT_SUPPORTED marks it updated without reading. Any
            // other code returns with the flag left unset.
            if (responseCode != InstallReferrerClient.OK) {
                if (responseCode != InstallReferrerClient.FEATURE_NOT_SUPPORTED) {
                    return;
                }

                Context context = FacebookSdk.getApplicationContext();
                String prefsName = "com.facebook.sdk.appEventPreferences";
                android.content.SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                prefs.edit().putBoolean("is_referrer_updated", true).apply();
                return;
            }

            try {
                referrerClient = (InstallReferrerClient) target;
                // If getInstallReferrer throws RemoteException, nothing is saved and
                // is_referrer_updated stays unset.
                ReferrerDetails details = referrerClient.getInstallReferrer();
                String referrerUrl = details.getInstallReferrer();
                // The match is case-sensitive, so only referrers containing "fb" or "facebook" are
                // stored; the updated flag is written either way after a successful read.
                if (referrerUrl != null && (StringsKt.contains(referrerUrl, "fb", false) || StringsKt.contains(referrerUrl, "facebook", false))) {
                    String prefsName = AppEventsConfig.prefsName;
                    android.content.SharedPreferences prefs = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
                    prefs.edit().putString("install_referrer", referrerUrl).apply();
                }

                Context context = FacebookSdk.getApplicationContext();
                String prefsName = "com.facebook.sdk.appEventPreferences";
                context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean("is_referrer_updated", true).apply();
            } catch (RemoteException e) {
            }
        } catch (Throwable e) {
            CrashShieldHandler.handle(this, e);
        }
    }

    @Override
    public void onFailure(Throwable failure) {
        // Mirrors onSuccess: the failure's message, possibly null, becomes a failure outcome with
        // code 9, added while holding the lease's monitor.
        OutcomeLease lease = (OutcomeLeaseHolder) target;
        String message = failure.getMessage();
        synchronized (lease) {
            lease.addOutcome(new FailureOutcome(message, 9));
        }
    }

    @Override
    public void onDiagnosticReceived() {
        // The compressed-profile diagnostic is only logged at debug level; it does not affect the
        // recorded result code.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public View getChildAt(int index) {
        return ((RecyclerView.LayoutManager) target).getChildAt(index);
    }

    @Override
    public int getParentStart() {
        // Top padding marks the start of the parent's usable range.
        return ((RecyclerView.LayoutManager) target).getPaddingTop();
    }

    @Override
    public void onStateChanged(int newState) {
    }

    @Override
    public int getChildEnd(View child) {
        // Bottom edge plus the decoration inset and the bottom margin, e.g. 300 + 8 + 4 = 312, so
        // the span mirrors getChildStart and covers decorations and margins.
        ViewGroup.MarginLayoutParams marginParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) target;
        Objects.requireNonNull(layoutManager);
        return child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).decorInsets.bottom + marginParams.bottomMargin;
    }

    @Override
    public void onProgressChanged(int position, float progress) {
    }

    public void storeAdapterBundle(Bundle adapterBundle) {
        // Stores the bundle under AdMobAdapter's class name, replacing any earlier bundle for that
        // key. When the bundle's _emulatorLiveAds flag is true, the device ID seeded by the
        // constructor is removed. adapterBundle must be non-null because the flag is read from it.
        ExtrasHolder holder = (ExtrasHolder) target;
        Objects.requireNonNull(holder);
        String adapterName = AdMobAdapter.class.getName();
        holder.extras.putBundle(adapterName, adapterBundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && adapterBundle.getBoolean("_emulatorLiveAds")) {
            holder.deviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    public Object cleanupService(Object data) {
        // data must be a marshalled ParcelableResult. It is unmarshalled before the service is unbound.
        ParcelableResult workResult = (ParcelableResult) ParcelConverters.unmarshall((byte[]) data, ParcelableResult.CREATOR);
        Logger logger = Logger.get();
        logger.debug(RemoteListenableWorker.TAG, "Cleaning up");
        ListenableWorkerImplClient client = ((RemoteListenableWorker) target).client;
        // Clearing the connection under the client lock makes a later cleanup skip unbinding, so
        // the same connection is not unbound twice.
        synchronized (client.lock) {
            ListenableWorkerImplClient.Connection serviceConnection = client.connection;
            if (serviceConnection != null) {
                Context context = client.context;
                context.unbindService(serviceConnection);
                client.connection = null;
            }
        }

        return workResult.data;
    }
}
