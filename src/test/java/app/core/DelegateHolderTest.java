/*
 * Drives DelegateHolder, which takes a target plus, in most cases, an integer that picks which
 * callback role it plays, through its roles: HTTP response callback, Timber tree, JSON encoder,
 * Crashlytics settings parser, menu callbacks, ordered-broadcast result handler, activity result
 * callback, RecyclerView bounds helper, install referrer listener, ad-extras and outcome sink, and
 * remote worker cleanup. The helpers run one synchronous OkHttp call into a callback, search the
 * analytics reporter's recorded events, and advance the Robolectric main looper in virtual time.
 * Several cases touch static state (SyncLists.fetchedLocations, the reporter's events,
 * Timber.Forest.treeArray, ShadowLog), so they reset what they change.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.*;
import android.os.*;
import android.util.Log;
import android.view.*;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.*;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.work.multiprocess.RemoteListenableWorker;
import com.google.android.gms.internal.ads.ExtrasHolder;
import app.deviceinfo.*;
import com.android.installreferrer.api.InstallReferrerClient;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.*;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import androidx.appcompat.view.menu.MenuPresenterCallback;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.CascadingMenuInfo;
import androidx.appcompat.view.menu.CascadingMenuPopup;
import okhttp3.*;
import okhttp3.mockwebserver.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import androidx.recyclerview.widget.RecyclerView;
import timber.log.Timber;
import androidx.activity.result.ActivityResult;
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import tracking.*;
import androidx.appcompat.widget.ActionMenuPresenter;

@RunWith(RobolectricTestRunner.class)
public class DelegateHolderTest {
    /**
     * Robolectric application, used for the files directory, receiver registration, shared
     * preferences and view construction.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Executes the call synchronously on the calling thread, so the callback has finished before
     * the caller asserts; an IOException, such as a refused connection to a shut-down server, is
     * routed to onFailure instead.
     */
    private static void run(MockWebServer server, Callback cb) {
        Call call = new OkHttpClient().newCall(new Request.Builder().url(server.url("/")).build());
        try {
            cb.onResponse(call, call.execute());
        } catch (IOException e) {
            cb.onFailure(call, e);
        }
    }

    /**
     * Returns the first recorded event with this name whose value at key, turned into text by
     * String.valueOf, contains part; an empty part matches any such event, even one whose value is
     * null ("null" contains ""). Returns null when nothing matches, so callers that chain .get
     * fail with a NullPointerException.
     */
    private static Map<String, Object> event(String name, String key, String part) {
        for (Map<String, Object> e : app.Analytics.reporter().events) {
            if (name.equals(e.get("name")) && String.valueOf(e.get(key)).contains(part)) return e;
        }
        return null;
    }

    /**
     * Runs every main-looper task that falls due within ms of virtual time; idle(0) runs only
     * tasks that are already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void locationListAnswerFillsServerListAndFailureIsRecorded() throws Exception {
        MockWebServer server = new MockWebServer();
        // First answer nests the list under ROtkg beside its parent fields; the second answer,
        // queued next, has no ROtkg object at all.
        server.enqueue(new MockResponse().setBody("{\"ROtkg\":{\"iZFSU\":\"Europe\",\"uvfls\":2,\"bAVre\":"
                + "[{\"TSXOP\":\"Paris\",\"qbCYj\":\"fr\"},{\"TSXOP\":\"Berlin\",\"qbCYj\":\"de\"}]}}"));
        server.enqueue(new MockResponse().setBody("{\"iZFSU\":\"no parent\"}"));
        // The list is static and outlives a single case, so it is emptied before and after use.
        SyncLists.fetchedLocations.clear();
        TimeTracker timer = new TimeTracker();
        // Backdating the start by 5 s makes the elapsed time recorded in the l9imit field at least
        // 5000.
        timer.startTime = System.currentTimeMillis() - 5000;
        run(server, new DelegateHolder(timer, 8));
        assertEquals(2, SyncLists.fetchedLocations.size());
        // Each bAVre entry becomes an AdConfig (TSXOP to title, qbCYj to summary, with the
        // parent's iZFSU and uvfls as name and count); Berlin at index 1 shows that list order is
        // kept.
        AdConfig c = (AdConfig) SyncLists.fetchedLocations.get(1);
        assertEquals("Berlin de Europe 2", c.title + " " + c.summary + " " + c.name + " " + c.count);
        assertTrue((Long) event("l8ast_u0pdated", "l9imit", "").get("l9imit") >= 5000);
        // An answer without ROtkg leaves the earlier two entries untouched, neither clearing nor
        // appending.
        run(server, new DelegateHolder(timer, 8));
        assertEquals(2, SyncLists.fetchedLocations.size());
        server.shutdown();
        run(server, new DelegateHolder(timer, 8));
        // After shutdown the call fails, and the failure is recorded as an i5nstallation_d4ate
        // event whose owpa value contains the server's port.
        assertNotNull(event("i5nstallation_d4ate", "owpa", ":" + server.getPort()));
        SyncLists.fetchedLocations.clear();
    }

    @Test
    public void statusReportStoresChannelOrEmptyOnFailure() throws Exception {
        MockWebServer server = new MockWebServer();
        // Role 7 reads the plain-text body as a channel name.
        server.enqueue(new MockResponse().setBody("ch-9"));
        WireSettings settings = new WireSettings();
        run(server, new DelegateHolder(settings, 7));
        assertEquals("ch-9", settings.channel);
        // Success also logs a device and a session event, each carrying the channel.
        assertNotNull(event("device", "channel", "ch-9"));
        assertNotNull(event("session", "channel", "ch-9"));
        server.shutdown();
        run(server, new DelegateHolder(settings, 7));
        // A failed call resets the channel to an empty string rather than keeping the earlier
        // "ch-9".
        assertEquals("", settings.channel);
    }

    @Test
    public void logBroadcastsReachPlantedTreesUnderThreadTag() {
        // Role 14 acts as a Timber tree whose target is a ThreadLocal holding the tag to log
        // under.
        DelegateHolder tree = new DelegateHolder(14);
        Timber.Forest.treeArray = new DelegateHolder[] {tree};
        ((ThreadLocal) tree.target).set("ss-local");
        // The error is logged at ERROR level under the current thread's tag, with the text and
        // number joined as "exit 1".
        DelegateHolder.broadcastError("exit", 1);
        DelegateHolder.broadcastInfo("next");
        Timber.Forest.treeArray = new DelegateHolder[0];
        ShadowLog.LogItem first = ShadowLog.getLogsForTag("ss-local").get(0);
        assertEquals(Log.ERROR + " exit 1", first.type + " " + first.msg);
        // The info line is found under the "DelegateHolder" tag, not under the thread-local tag.
        assertEquals("next", ShadowLog.getLogsForTag("DelegateHolder").get(0).msg);
    }

    @Test
    public void jsonWritesThroughConfiguredEncoders() {
        JsonDataEncoderBuilder config = new JsonDataEncoderBuilder();
        // The registered encoder writes title, then count, so the expected JSON keeps that key
        // order.
        config.objectEncoders.put(AdConfig.class, (v, w) -> w.add("title", ((AdConfig) v).title).add("count", ((AdConfig) v).count));
        AdConfig item = new AdConfig();
        item.count = 3;
        // By default a null field is written as an explicit null.
        assertEquals("{\"title\":null,\"count\":3}", new DelegateHolder(config, 0).encodeToJson(item));
        config.ignoreNullValues = true;
        // With ignoreNullValues set, the null title is dropped and only count remains.
        assertEquals("{\"count\":3}", new DelegateHolder(config, 0).encodeToJson(item));
        // A type with no registered encoder yields an empty string instead of an exception.
        assertEquals("", new DelegateHolder(config, 0).encodeToJson(new Object()));
    }

    @Test
    public void settingsParsedByVersionAndCachedFileRead() throws Exception {
        // A fixed clock at 1000 ms makes the expiry time predictable.
        DelegateHolder parser = new DelegateHolder((com.google.firebase.crashlytics.internal.common.CurrentTimeProvider) () -> 1000L, 0);
        com.google.firebase.crashlytics.internal.settings.Settings v3 = parser.parseSettings(new JSONObject("{\"settings_version\":3,\"cache_duration\":60}"));
        // Expiry is now plus cache_duration in milliseconds: 1000 + 60 × 1000 = 61000.
        assertEquals("3 60 61000", v3.settingsVersion + " " + v3.cacheDurationSeconds + " " + v3.expiresAtMillis);
        // For settings_version 2 the given cache_duration of 60 is ignored, and 3600 seconds is
        // used.
        assertEquals(3600, parser.parseSettings(new JSONObject("{\"settings_version\":2,\"cache_duration\":60}")).cacheDurationSeconds);

        DelegateHolder cache = new DelegateHolder(new FileStore(ctx.getFilesDir()));
        // With no cached file yet, the read gives null.
        assertNull(cache.readCachedSettings());
        File file = new File(ctx.getFilesDir(), "com.crashlytics.settings.json");
        Files.write(file.toPath(), "{\"settings_version\":3}".getBytes());
        assertEquals(3, cache.readCachedSettings().getInt("settings_version"));
        // Unparseable content also gives null, not an exception.
        Files.write(file.toPath(), "not json".getBytes());
        assertNull(cache.readCachedSettings());
    }

    @Test
    public void menuCloseHoverSelectModeChangeAndSubmenu() {
        List<String> heard = new ArrayList<>();
        MenuBuilder root = new MenuBuilder();
        MenuPresenterCallback outer = new MenuPresenterCallback() {
            // Records only whether the closed menu is the root, so each close event shows up as
            // "root" or "other".
            public void onCloseMenu(MenuBuilder m, boolean all) { heard.add(m == root ? "root" : "other"); }
            public boolean onOpenSubMenu(MenuBuilder m) { return true; }
        };
        // Registering the callback on root means that closing root reaches it too.
        root.presenters.add(outer);
        ActionMenuPresenter presenter = new ActionMenuPresenter();
        presenter.callback = outer;
        presenter.currentMenu = root;
        DelegateHolder cb = new DelegateHolder(presenter, 0);
        SubMenuBuilder sub = new SubMenuBuilder(root, new RoboMenuItem());
        // Closing a submenu with all=true first closes the root ("root"), then passes the submenu
        // itself on ("other").
        cb.onCloseMenu(sub, true);
        assertEquals(Arrays.asList("root", "other"), heard);
        // Root gives false and the submenu gives true, which matches what the outer callback
        // answers.
        assertFalse(cb.onOpenSubMenu(root));
        assertTrue(cb.onOpenSubMenu(sub));

        heard.clear();
        CascadingMenuPopup popup = new CascadingMenuPopup();
        MenuBuilder next = new MenuBuilder();
        next.presenters.add(outer);
        // Entry order matters: the hover delegate acts on the entries that follow the hovered
        // menu.
        popup.entries.add(new CascadingMenuInfo(root));
        popup.entries.add(new CascadingMenuInfo(next));
        DelegateHolder hover = new DelegateHolder(popup, 0);
        hover.onItemHoverEnter(root, new MenuItemImpl());
        // The exit after the first enter cancels whatever that enter scheduled, so nothing is
        // heard during the next 300 ms.
        hover.onItemHoverExit(root, null);
        idle(300);
        // A fresh enter schedules, 200 ms later, closing the entries after root; at 199 ms nothing
        // has fired, and at 200 ms only next closes, heard as "other".
        hover.onItemHoverEnter(root, new MenuItemImpl());
        idle(199);
        assertTrue(heard.isEmpty());
        idle(1);
        assertEquals(Arrays.asList("other"), heard);

        FragmentManager fm = new FragmentManager();
        int[] prepared = new int[1];
        fm.fragmentStore.active.put("f", new Fragment() {
            public void onActivityResult(int rq, int rc, Intent d) { }
            public void onPrepareOptionsMenu() { prepared[0]++; } });
        Toolbar toolbar = new Toolbar();
        toolbar.menuView.presenter = presenter;
        // The menu provider wraps the fragment manager, so a menu-mode change reaches the
        // fragment's onPrepareOptionsMenu.
        toolbar.menuHostHelper.menuProviders.add(new FragmentManagerMenuProvider(fm));
        DelegateHolder tb = new DelegateHolder(toolbar, 0);
        tb.onMenuModeChange(root);
        presenter.overflowShowing = true;
        tb.onMenuModeChange(root);
        assertEquals(1, prepared[0]);
    }

    /**
     * Sends an ordered broadcast to a receiver that hands code and error to the delegate, then
     * reads the result code the delegate set through the final receiver.
     */
    private int profileResult(int code, Serializable error) {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver() {
            public void onReceive(Context c, Intent i) { new DelegateHolder(this, 0).onResultReceived(code, error); } };
        // Not exported and sent with setPackage, so the broadcast is delivered only inside this
        // app.
        ctx.registerReceiver(receiver, new IntentFilter("p"), Context.RECEIVER_NOT_EXPORTED);
        int[] result = new int[1];
        ctx.sendOrderedBroadcast(new Intent("p").setPackage(ctx.getPackageName()), null, new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) { result[0] = getResultCode(); } }, null, 0, null, null);
        // Delivers the queued broadcast and its final receiver before the result is read.
        idle(0);
        ctx.unregisterReceiver(receiver);
        return result[0];
    }

    @Test
    public void profileInstallResultNamesAndCodes() {
        assertEquals(7, profileResult(7, new IOException("disk")));
        assertEquals(9, profileResult(9, null));
        ShadowLog.LogItem io = ShadowLog.getLogsForTag("ProfileInstaller").get(0);
        // Code 7 with an exception is logged at ERROR as RESULT_IO_EXCEPTION and carries the
        // throwable.
        assertEquals(Log.ERROR + " RESULT_IO_EXCEPTION disk", io.type + " " + io.msg + " " + io.throwable.getMessage());
        // Code 9 without an error is logged with an empty message.
        assertEquals("", ShadowLog.getLogsForTag("ProfileInstaller").get(1).msg);
    }

    @Test
    public void activityResultGoesToTheFragmentThatAsked() {
        FragmentManager fm = new FragmentManager();
        List<Integer> got = new ArrayList<>();
        fm.fragmentStore.active.put("f1", new Fragment() {
            public void onActivityResult(int rq, int rc, Intent d) { got.add(rq); got.add(rc); }
            public void onPrepareOptionsMenu() { } });
        // Launched entries are consumed oldest first; "gone" has no active fragment, so the first
        // result is dropped.
        fm.launchedFragments.add(new LaunchedFragmentInfo("gone", 1));
        fm.launchedFragments.add(new LaunchedFragmentInfo("f1", 7));
        DelegateHolder cb = new DelegateHolder(fm, 0);
        // RESULT_OK is -1, so the results are -1, -2 and -3: the second goes to f1 with request
        // code 7, and the third finds the queue empty and is dropped.
        for (int i = 0; i < 3; i++) cb.onResult(new ActivityResult(Activity.RESULT_OK - i, null));
        assertEquals(Arrays.asList(7, Activity.RESULT_OK - 1), got);
    }

    @Test
    public void recyclerChildBoundsIncludeInsetsAndMargins() {
        ViewGroup parent = new ViewGroup(ctx) { protected void onLayout(boolean c, int l, int t, int r, int b) { } };
        parent.setPadding(0, 10, 0, 16);
        View child = new View(ctx);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(50, 200);
        lp.setMargins(0, 4, 0, 4);
        lp.decorInsets.set(0, 8, 0, 8);
        parent.addView(child, lp);
        parent.layout(0, 0, 100, 800);
        child.layout(0, 100, 50, 300);
        DelegateHolder cb = new DelegateHolder(new RecyclerView.LayoutManager(parent), 0);
        // Parent start is the top padding 10, and parent end is 800 − 16 = 784; the child spans
        // 100 − 8 − 4 = 88 to 300 + 8 + 4 = 312, adding decor insets and margins.
        assertEquals("10 784 88 312", cb.getParentStart() + " " + cb.getParentEnd() + " "
                + cb.getChildStart(child) + " " + cb.getChildEnd(child));
    }

    @Test
    public void installReferrerAnswers() {
        SharedPreferences prefs = ctx.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
        InstallReferrerClient client = InstallReferrerClient.newBuilder(ctx).build();
        // Response code 1 leaves the preferences untouched.
        new DelegateHolder(client, null).onInstallReferrerSetupFinished(1);
        assertFalse(prefs.contains("is_referrer_updated"));
        new DelegateHolder(client, null).onInstallReferrerSetupFinished(2);
        // Code 2 marks the referrer as updated without storing any referrer string.
        assertTrue(prefs.getBoolean("is_referrer_updated", false) && !prefs.contains("install_referrer"));
        InstallReferrerClient.setReferrer("utm_source=fb_ads");
        client.startConnection(new DelegateHolder(client, null));
        InstallReferrerClient.setReferrer(null);
        assertEquals("utm_source=fb_ads", prefs.getString("install_referrer", null));
    }

    @Test
    public void adExtrasLeaseOutcomesAndWorkerCleanup() {
        // Role 3 targets an ExtrasHolder, which is read back below.
        DelegateHolder ads = new DelegateHolder(3);
        ExtrasHolder holder = (ExtrasHolder) ads.target;
        Bundle extras = new Bundle();
        ads.storeAdapterBundle(extras);
        // The bundle is stored under the AdMob adapter's class name, and one device id is added.
        assertSame(extras, holder.extras.getBundle(AdMobAdapter.class.getName()));
        assertEquals(1, holder.deviceIds.size());
        extras.putBoolean("_emulatorLiveAds", true);
        ads.storeAdapterBundle(extras);
        // With _emulatorLiveAds set, the device ids are cleared instead.
        assertTrue(holder.deviceIds.isEmpty());

        OutcomeLeaseHolder lease = new OutcomeLeaseHolder();
        com.google.android.gms.internal.ads.LoadResult loaded = new com.google.android.gms.internal.ads.LoadResult() { };
        new DelegateHolder(lease, 0).onSuccess(loaded);
        new DelegateHolder(lease, 0).onFailure(new IllegalStateException("no fill"));
        // Outcomes are appended in call order: the success keeps the loaded result, and the
        // failure keeps the exception's message.
        assertSame(loaded, ((SuccessOutcome) lease.outcomes.get(0)).result);
        assertEquals("no fill", ((FailureOutcome) lease.outcomes.get(1)).message);

        RemoteListenableWorker worker = new RemoteListenableWorker(ctx);
        androidx.work.multiprocess.ListenableWorkerImplClient.Connection connection = new androidx.work.multiprocess.ListenableWorkerImplClient.Connection();
        worker.client.connection = connection;
        extras.putString("out", "done");
        Parcel parcel = Parcel.obtain();
        // Marshalled bytes of a ParcelableResult are what cleanupService turns back into a Bundle.
        new androidx.work.multiprocess.parcelable.ParcelableResult(extras).writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        DelegateHolder cb = new DelegateHolder(worker, 0);
        assertEquals("done", ((Bundle) cb.cleanupService(bytes)).getString("out"));
        // A second call is harmless: the connection is already cleared, and only one unbind is
        // recorded.
        cb.cleanupService(bytes);
        assertNull(worker.client.connection);
        assertEquals(Arrays.asList(connection), shadowOf((Application) ctx).getUnboundServiceConnections());
    }
}
