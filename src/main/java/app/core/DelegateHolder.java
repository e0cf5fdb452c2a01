package app.core;

import util.ArgsFactory;
import util.AppLogger;

import adapter.AdapterState;
import ads.ExtrasHolder;
import analytics.Analytics;
import appevents.AppEventsConfig;
import binding.ServiceBinder;
import binding.WorkerConnection;
import okhttp3.Call;
import events.EventCallback;
import guard.CrashGuard;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import io.IoUtils;
import json.JsonConfig;
import json.JsonWriter;
import loader.LoadResult;
import marshal.ParcelUtils;
import parcel.WorkResult;
import profile.DiagnosticsCallback;
import registry.ObserverRegistry;
import result.ActivityResult;
import result.ResultCallback;
import sdk.FacebookContext;
import media.MediaTrackInfo;
import settings.Subscriber;
import signal.ListenerBase;
import storage.HostInfo;
import app.deviceinfo.AdConfig;
import tracking.TimeTracker;
import tracking.WireSettings;
import app.deviceinfo.SyncLists;
import app.deviceinfo.WireCodec;
import tasks.DispatchRunnable;
import kotlin.text.StringsKt;
import time.TimeProvider;
import transform.SettingsTransformV3;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.K_2;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.H_2;
import androidx.fragment.app.t_2;
import androidx.fragment.app.v_2;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.work.multiprocess.RemoteListenableWorker;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.Jw;
import com.google.android.gms.internal.ads.Li;
import com.google.android.gms.internal.ads.QB;
import com.google.android.gms.internal.ads.Sv;
import com.google.android.gms.internal.ads.Te;
import com.google.android.gms.internal.ads.Ti;
import com.google.android.gms.internal.ads.hd;
import com.google.android.gms.internal.ads.if_;
import com.google.android.gms.internal.ads.ij;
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
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import menu.MenuArgs;
import menu.MenuBuilder;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuItemBase;
import menu.MenuItemImpl;
import menu.MenuPresenterCallback;

import widget.ActionHost;
import widget.FragmentHost;
import widget.ToolbarPresenter;

import org.json.JSONException;
import org.json.JSONObject;

import recycler.LayoutManagerHelper;
import recycler.LayoutParamsImpl;
import recycler.RecyclerHelper;

/**
 * Shared callback implementation; {@code kind} selects the role for callbacks that depend on it.
 */
public class DelegateHolder
        implements ResultCallback, ListenerBase, Callback,
        EventCallback, ActionHost, if_, MenuPresenterCallback,
        FragmentHost, MenuCallback, InstallReferrerStateListener,
        DiagnosticsCallback, Sv, RecyclerHelper {
    /**
     * Each callback casts target to the type it needs, so the value must match the role kind was
     * chosen for; calling another role's method throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public DelegateHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 14 gets a ThreadLocal and kind 20 a ConcurrentHashMap. Every other kind gets an
     * ExtrasHolder seeded with one device id, which storeAdapterBundle may later remove.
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
     * Kind 5. Target is the cached settings file under hostInfo.rootDir, which readCachedSettings
     * reads.
     */
    public DelegateHolder(HostInfo hostInfo) {
        kind = 5;
        target = new File((File) hostInfo.rootDir, "com.crashlytics.settings.json");
    }

    /**
     * Kind 22. Target is the client that onInstallReferrerSetupFinished reads the referrer from.
     */
    public DelegateHolder(InstallReferrerClient causeToSend, SettingsTransformV3 outgoingHeaders) {
        kind = 22;
        target = causeToSend;
    }

    public DelegateHolder(EditText inputMethodManager) {
        kind = 11;
        target = new ij(inputMethodManager);
    }

    // Each broadcast forwards a copy of the arguments to every registered observer.
    public static void broadcastInfo(Object... args) {
        // Each observer gets its own copy, so an observer that changes its array cannot change
        // what later observers receive. With no observers registered this does nothing.
        for (DelegateHolder h : ObserverRegistry.observers) {
            h.log(Log.INFO, Arrays.copyOf(args, args.length));
        }
    }

    public static void broadcastDebug(Object... args) {
        for (DelegateHolder h : ObserverRegistry.observers) {
            h.log(Log.DEBUG, Arrays.copyOf(args, args.length));
        }
    }

    public static void broadcastWarning(Object... args) {
        for (DelegateHolder h : ObserverRegistry.observers) {
            h.log(Log.WARN, Arrays.copyOf(args, args.length));
        }
    }

    public static void broadcastFlush() {
        for (DelegateHolder h : ObserverRegistry.observers) {
            h.log(Log.VERBOSE);
        }
    }

    public static void broadcastError(Object... args) {
        for (DelegateHolder h : ObserverRegistry.observers) {
            h.log(Log.ERROR, Arrays.copyOf(args, args.length));
        }
    }

    public static void broadcastRelease() {
        for (DelegateHolder h : ObserverRegistry.observers) {
            h.log(Log.ASSERT);
        }
    }

    public static void broadcastEvent(Object... args) {
        for (DelegateHolder h : ObserverRegistry.observers) {
            h.log(Log.VERBOSE, Arrays.copyOf(args, args.length));
        }
    }

    /**
     * Kind 14 is a log tree: it writes one line at the given priority under the tag set for this
     * thread, which it then clears, with the arguments joined by spaces.
     */
    public void log(int priority, Object... args) {
        ThreadLocal tag = (ThreadLocal) target;
        Object explicitTag = tag.get();
        tag.remove();
        Log.println(priority, explicitTag != null ? (String) explicitTag : "DelegateHolder", android.text.TextUtils.join(" ", args));
    }

    @Override
    public void A(String name, int params, String meta, boolean errorCode) {
        // Target must be an AdapterState. The parameters are ignored, and a null listener makes
        // this a no-op.
        Te impressionId = ((AdapterState) target).listener;
        if (impressionId != null) {
            impressionId.i0();
        }
    }

    /**
     * On IOException this returns whatever was written before the failure, which may be an empty
     * string.
     */
    public String invokeResolver(Object event) {
        StringWriter writer = new StringWriter();
        try {
            JsonConfig config = (JsonConfig) target;
            JsonWriter logger = new JsonWriter(writer, config.objectEncoders, config.valueEncoders,
                    config.fallbackEncoder, config.ignoreNullValues);
            logger.write(event);
            logger.finish();
            // The flush pushes buffered output into the StringWriter before toString reads it.
            logger.out.flush();
        } catch (IOException e) {
        }
        return writer.toString();
    }

    public void executePendingTransactions() {
        ((v_2) target).E.K();
    }

    public MediaTrackInfo parseSettings(JSONObject adBreak) throws JSONException {
        // getInt throws JSONException if the key is missing or not an int. Only version 3 uses the
        // V3 transform; any other version is logged and parsed with default values.
        int version = adBreak.getInt("settings_version");
        Subscriber response;
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            response = new K_2();
        } else {
            response = new SettingsTransformV3();
        }

        return response.parse((TimeProvider) target, adBreak);
    }

    /**
     * Returns null when the file is missing or cannot be read or parsed. The stream is closed on
     * every path, including rethrows.
     */
    public JSONObject readCachedSettings() {
        JSONObject payloadContent = null;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }

        FileInputStream inputStream = null;
        try {
            File cacheFile = (File) target;
            // A missing file is not an error. It is logged only at verbose level and yields null.
            if (!cacheFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                inputStream = new FileInputStream(cacheFile);
                String incomingPayload = IoUtils.streamToString(inputStream);
                payloadContent = new JSONObject(incomingPayload);
            }
        } catch (Exception cause) {
            // If logging itself throws, the stream is still closed before the throwable
            // propagates.
            try {
                Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", cause);
            } catch (Throwable exception) {
                IoUtils.closeOrLog(inputStream, "Error while closing settings cache file.");
                throw exception;
            }

            IoUtils.closeOrLog(inputStream, "Error while closing settings cache file.");
            return payloadContent;
        } catch (Throwable exception) {
            IoUtils.closeOrLog(inputStream, "Error while closing settings cache file.");
            throw exception;
        }

        IoUtils.closeOrLog(inputStream, "Error while closing settings cache file.");
        return payloadContent;
    }

    @Override
    public void onCloseMenu(MenuItemBase item,
            boolean invalidate) {
        // Closing a submenu closes its root menu before the outer callback is told.
        if (item instanceof MenuItemImpl) {
            ((MenuItemImpl) item).parentMenu.getRoot().close(false);
        }

        MenuPresenterCallback cb = ((ToolbarPresenter) target).callback;
        if (cb != null) {
            cb.onCloseMenu(item, invalidate);
        }
    }

    @Override
    public void onResultReceived(int resultType, Serializable message) {
        // Codes 9, 0 and anything above 11 map to an empty name but are still logged and set as
        // the result code.
        String resultName;
        switch (resultType) {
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

        // Codes 6 to 8 are failures, and message is cast to Throwable for them. For any other code
        // the message is ignored.
        if (resultType == 6 || resultType == 7 || resultType == 8) {
            Log.e("ProfileInstaller", resultName, (Throwable) message);
        } else {
            Log.d("ProfileInstaller", resultName);
        }

        ((ProfileInstallReceiver) target).setResultCode(resultType);
    }

    @Override
    public void onResult(Object resultCode) {
        hd results;
        ActivityResult activityResult = (ActivityResult) resultCode;
        androidx.fragment.app.K_2 fragmentImpl = (androidx.fragment.app.K_2) target;
        // Pending requests are served oldest first; each result consumes exactly one. An empty
        // queue yields null and only a warning.
        H_2 pending = (H_2) fragmentImpl.C.pollFirst();
        if (pending == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
        } else {
            t_2 f;
            results = fragmentImpl.c;
            String targetWho = pending.a;
            // The fragment is looked up by its who string and may no longer exist, so the result
            // can be dropped.
            f = results.d(targetWho);
            if (f == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + targetWho);
            } else {
                f.s(pending.b, activityResult.resultCode, activityResult.data);
            }
        }
    }

    @Override
    public void onItemHoverEnter(MenuItemBase options, MenuArgs metaBuilder) {
        MenuBuilder dispatchTouchEvent = (MenuBuilder) target;
        // Hovering cancels every pending hover task, including those of other menus, before
        // scheduling a new one.
        dispatchTouchEvent.handler.removeCallbacksAndMessages(null);
        ArrayList ie = dispatchTouchEvent.entries;
        int size = ie.size();
        int lastIdx = 0;
        while (true) {
            // -1 means the hovered menu is not among the entries, and nothing is scheduled.
            if (lastIdx >= size) {
                lastIdx = -1;
                break;
            }

            MenuEntry eventTarget = (MenuEntry) ie.get(lastIdx);
            if (options == eventTarget.menu) {
                break;
            }
            ++lastIdx;
        }

        if (lastIdx == -1) {
            return;
        }

        int count = lastIdx + 1;
        MenuEntry textSize = null;
        // When the hovered entry is last, the task runs with a null next entry.
        if (count < ie.size()) {
            textSize = (MenuEntry) ie.get(count);
        }

        // Run the hover task for the next entry shortly, tagged with the hovered menu.
        Runnable postDelayed = new DispatchRunnable(this, textSize, metaBuilder, options, 13);
        long uptimeMillis = SystemClock.uptimeMillis();
        // Tagging the post with options lets onItemHoverExit cancel only this menu's task. The 200
        // ms delay is counted in uptime, so time in deep sleep does not count.
        dispatchTouchEvent.handler.postAtTime(postDelayed, options, uptimeMillis + 200L);
    }

    @Override
    public boolean onMenuItemSelected(MenuItemBase name, MenuItem sca_toolbar) {
        Toolbar toolbar = (Toolbar) target;
        // Always returns false, so the selection is never consumed here.
        toolbar.getClass();
        return false;
    }

    @Override
    public void onResponse(Call paramValues, Response condition) throws IOException {
        Object extras = target;
        int inflator = kind;

        // Kind 7 expects a WireSettings target; every other kind expects a TimeTracker.
        switch (inflator) {
            case 7:
                // A missing body gives an empty channel, the same value onFailure uses, so both
                // reports still run.
                String cause = "";
                ResponseBody err = condition.body();
                if (err != null) {
                    cause = err.string();
                }

                WireSettings lSnackbar = (WireSettings) extras;
                lSnackbar.channel = cause;
                WireSettings.reportDevice(lSnackbar);
                WireSettings.reportSession(lSnackbar);
                break;
            default:
                com.google.gson.Gson gson = new com.google.gson.Gson();
                ResponseBody body = condition.body();

                String bodyStr = null;
                if (body != null) {
                    bodyStr = body.string();
                }

                // The body is run through WireCodec.decode2 before gson maps it to WireLocation; a
                // null body passes null.
                WireLocation location = gson.fromJson(WireCodec.decode2(bodyStr), WireLocation.class);
                // Only the parent's items are used. A missing parent or item array adds nothing to
                // the list.
                location = location.getParent();

                if (location != null) {
                    LessInfo[] items = location.getItems();
                    if (items != null) {
                        for (LessInfo item : items) {
                            // One AdConfig is appended per item to the shared list. Name and count
                            // repeat the parent's values on every entry.
                            List failedEvents = SyncLists.failedEvents;
                            AdConfig config = new AdConfig();
                            config.title = item.getTitle();
                            config.summary = item.getSummary();
                            config.name = location.getName();
                            config.count = location.getCount();
                            failedEvents.add(config);
                        }
                    }
                }

                WireApp.Companion companion = WireApp.Companion;
                // Records elapsed milliseconds since the timer started; for example, startTime
                // 1000 and a current time of 1450 gives 450.
                Analytics.getInstance().logEvent("l8ast_u0pdated", ArgsFactory.of(
                        new Wdate("l9imit", System.currentTimeMillis() - ((TimeTracker) extras).startTime)
                ));
                break;
        }
    }

    @Override
    public void onPositionChanged(int position) {
    }

    @Override
    public int getParentEnd() {
        LayoutManagerHelper lastPosition = (LayoutManagerHelper) target;
        // The usable end is height minus bottom padding; for example, 800 - 16 = 784.
        return lastPosition.height - lastPosition.getPaddingBottom();
    }

    @Override
    public void onItemHoverExit(MenuItemBase menuItemView, MenuArgs popupText) {
        ((MenuBuilder) target).handler.removeCallbacksAndMessages(menuItemView);
    }

    @Override
    public void onFailure(Call call, IOException errorMessage) {
        int scrollState = kind;

        switch (scrollState) {
            case 7:
                WireSettings holder = (WireSettings) target;
                // The empty channel keeps both reports going out when the request fails.
                holder.channel = "";
                WireSettings.reportDevice(holder);
                WireSettings.reportSession(holder);
                break;
            default:
                WireApp.Companion companion = WireApp.Companion;
                // String.valueOf records a null exception message as the text "null".
                Analytics.getInstance().logEvent("i5nstallation_d4ate", ArgsFactory.of(new Wdate("owpa", String.valueOf(errorMessage.getMessage()))));
        }
    }

    @Override
    public int getChildStart(View child) {
        ViewGroup.MarginLayoutParams marginParams = (LayoutParamsImpl) child.getLayoutParams();
        LayoutManagerHelper layoutParams = (LayoutManagerHelper) target;
        Objects.requireNonNull(layoutParams);
        // The start includes the top decoration inset and top margin; for example, top 100, inset
        // 8 and margin 4 give 88.
        int verticalMargin = child.getTop() - ((LayoutParamsImpl) child.getLayoutParams()).decorInsets.top - marginParams.topMargin;
        return verticalMargin;
    }

    @Override
    public void onCancel() {
        ((androidx.fragment.app.V_2) target).a();
    }

    @Override
    public void m(Object view) {
        LoadResult info = (LoadResult) view;
        QB providedLease = (Ti) target;
        // d1 is called while holding the Ti instance's monitor.
        synchronized (providedLease) {
            providedLease.d1(new Li(info, 1));
        }
    }

    @Override
    public void onMenuModeChange(MenuItemBase view) {
        Toolbar toolbar = (Toolbar) target;
        ToolbarPresenter requestBody = toolbar.a.Q;
        // Listeners are notified only when no overflow menu is currently showing.
        if (requestBody == null || !requestBody.isMenuShowing()) {
            for (androidx.fragment.app.D_2 enabled : (CopyOnWriteArrayList<androidx.fragment.app.D_2>) toolbar.g0.c) {
                enabled.a.s();
            }
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuItemBase item) {
        ToolbarPresenter itemList = (ToolbarPresenter) target;
        MenuItemBase body = itemList.currentMenu;
        boolean isMenuItem = false;
        // Reopening the current menu returns false without consulting the callback.
        if (item == body) {
            return false;
        }

        ((MenuItemImpl) item).menuItem.getClass();
        itemList.getClass();
        MenuPresenterCallback spreferences = itemList.callback;
        if (spreferences != null) {
            // Stays false when no callback is set.
            isMenuItem = spreferences.onOpenSubMenu(item);
        }

        return isMenuItem;
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // When CrashGuard has disabled this instance, nothing runs. Any throwable from the body
        // goes to CrashGuard.handle instead of propagating.
        if (CrashGuard.isDisabled(this)) {
            return;
        }

        try {
            InstallReferrerClient response;
            // Code 0 reads the referrer and code 2 marks it updated without reading. Any other
            // code returns with the flag left unset.
            if (responseCode != 0) {
                if (responseCode != 2) {
                    return;
                }

                Context context = FacebookContext.getApplicationContext();
                String targetContentType = "com.facebook.sdk.appEventPreferences";
                android.content.SharedPreferences button = context.getSharedPreferences(targetContentType, 0);
                button.edit().putBoolean("is_referrer_updated", true).apply();
                return;
            }

            // If reading throws RemoteException, nothing is stored and the flag stays unset.
            try {
                response = (InstallReferrerClient) target;
                ReferrerDetails details = response.getInstallReferrer();
                String referrerUrl = details.getInstallReferrer();
                // The referrer is stored only when it contains "fb" or "facebook", but the updated
                // flag is set either way.
                if (referrerUrl != null && (StringsKt.contains(referrerUrl, "fb", false) || StringsKt.contains(referrerUrl, "facebook", false))) {
                    String prefsName = AppEventsConfig.prefsName;
                    android.content.SharedPreferences prefs = FacebookContext.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                    prefs.edit().putString("install_referrer", referrerUrl).apply();
                }

                Context _context = FacebookContext.getApplicationContext();
                String _prefsName = "com.facebook.sdk.appEventPreferences";
                _context.getSharedPreferences(_prefsName, 0).edit().putBoolean("is_referrer_updated", true).apply();
            } catch (RemoteException e) {
            }
        } catch (Throwable e) {
            CrashGuard.handle(this, e);
        }
    }

    @Override
    public void p(Throwable conn) {
        QB desired = (Ti) target;
        // The message may be null and is passed on as is.
        String protocol = conn.getMessage();
        synchronized (desired) {
            desired.d1(new Jw(protocol, 9));
        }
    }

    @Override
    public void onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public View getChildAt(int index) {
        return ((LayoutManagerHelper) target).getChildAt(index);
    }

    @Override
    public int getParentStart() {
        return ((LayoutManagerHelper) target).getPaddingTop();
    }

    @Override
    public void onStateChanged(int newState) {
    }

    @Override
    public int getChildEnd(View child) {
        ViewGroup.MarginLayoutParams marginParams = (LayoutParamsImpl) child.getLayoutParams();
        LayoutManagerHelper layoutParams = (LayoutManagerHelper) target;
        Objects.requireNonNull(layoutParams);
        // The end includes the bottom inset and bottom margin; for example, bottom 300 + 8 + 4 =
        // 312.
        int verticalMargin = child.getBottom() + ((LayoutParamsImpl) child.getLayoutParams()).decorInsets.bottom + marginParams.bottomMargin;
        return verticalMargin;
    }

    @Override
    public void onProgressChanged(int fromUser, float progress) {
    }

    public void storeAdapterBundle(Bundle paramBundle) {
        ExtrasHolder localBundle2 = (ExtrasHolder) target;
        Objects.requireNonNull(localBundle2);
        String adapterName = AdMobAdapter.class.getName();
        localBundle2.extras.putBundle(adapterName, paramBundle);
        // The class comparison is always true, so only the _emulatorLiveAds flag decides whether
        // the seeded device id is removed. A null bundle throws here.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && paramBundle.getBoolean("_emulatorLiveAds")) {
            localBundle2.deviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    public Object cleanupService(Object data) {
        // data must be a marshalled WorkResult. It is unmarshalled before the service is unbound.
        WorkResult bufferedInput = (WorkResult) ParcelUtils.unmarshall((byte[]) data, WorkResult.CREATOR);
        AppLogger lastOutputByteArray = AppLogger.get();
        String i = RemoteListenableWorker.E;
        lastOutputByteArray.debug(i, "Cleaning up");
        ServiceBinder outputBytes = ((RemoteListenableWorker) target).C;
        // Under the lock the connection is unbound and cleared at most once; a later call finds
        // null and skips the unbind.
        synchronized (outputBytes.lock) {
            WorkerConnection serviceConnection = outputBytes.connection;
            if (serviceConnection != null) {
                Context context = outputBytes.context;
                context.unbindService(serviceConnection);
                outputBytes.connection = null;
            }
        }

        return bufferedInput.data;
    }
}
