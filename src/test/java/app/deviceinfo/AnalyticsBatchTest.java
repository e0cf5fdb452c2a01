/*
 * Exercises DeviceConfig as an event batcher, which holds logged events and posts them as a JSON
 * array to an endpoint aimed at a MockWebServer, along with device-info collection and the install
 * referrer listener. Batches are scheduled on the main looper while uploads complete on other
 * threads, so the helpers mix virtual-time idling with real sleeps and polling. An event stays
 * pending until an upload succeeds.
 */
package app.deviceinfo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import app.Analytics;
import com.android.installreferrer.api.InstallReferrerClient;
import com.solrenia.bilsp.finway.less.Wdate;
import com.solrenia.bilsp.finway.main.WireApp;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import referrer.ReferrerListener;
import util.ArgsFactory;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsBatchTest {
    /**
     * A fresh server is started for each case and shut down after it.
     */
    MockWebServer server = new MockWebServer();
    DeviceConfig cache = new DeviceConfig();

    @Before
    public void setUp() throws Exception {
        server.start();
        cache.endpoint = server.url("/batch").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Polls every 20 ms for up to 250 tries, about 5 s, then asserts once more so a timeout fails
     * clearly.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) Thread.sleep(20);
        assertTrue(condition.getAsBoolean());
    }

    // lets the batches run (each waits 4 or 8 s on the main looper) until the server has the requests
    void runBatchesUntil(int requests) throws InterruptedException {
        // Stops early once enough requests arrive, or after 100 rounds.
        for (int i = 0; i < 100 && server.getRequestCount() < requests; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
            Thread.sleep(50);
        }
    }

    JSONObject posted() throws Exception {
        // Waits up to 5 s for the next request; with none, takeRequest gives null and the chain
        // throws. Every batch here must hold exactly one event.
        JSONArray batch = new JSONArray(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
        assertEquals(1, batch.length());
        return batch.getJSONObject(0);
    }

    @Test
    public void postsPendingEventsAndKeepsThemUntilAnUploadSucceeds() throws Exception {
        // The first upload answers 500 and the second 200, so the same event has to be posted
        // twice.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse());
        cache.logEvent("p2ing_l4atency", ArgsFactory.of(new Wdate("l9imit", 450L)));
        // Starts the batch schedule; events logged before this are picked up by the first batch.
        cache.refresh(false);
        runBatchesUntil(1);
        JSONObject first = posted();
        assertEquals("p2ing_l4atency", first.getString("name"));
        assertEquals(450, first.getLong("l9imit"));
        // the failed upload keeps the event for the next batch
        runBatchesUntil(2);
        // The retry posts exactly the same JSON as the failed attempt.
        assertEquals(first.toString(), posted().toString());
        // Pending events are cleared only after the successful upload, which finishes off the main
        // thread.
        await(() -> cache.events.isEmpty());
    }

    @Test
    public void emptyEventsPostNothingAndTheNextBatchWaits() throws Exception {
        cache.refresh(false);
        // A batch with no pending events sends no request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, server.getRequestCount());
        server.enqueue(new MockResponse());
        cache.logEvent("k1ill_s5witch", null);
        // The next batch after the empty one runs within 8 s of virtual time and posts the newly
        // logged event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals("k1ill_s5witch", posted().getString("name"));
    }

    @Test
    public void deviceInfoStoresTheOperatorAndKeepsAdFieldsWithoutPlayServices() throws Exception {
        WireApp app = (WireApp) RuntimeEnvironment.getApplication();
        // Operator code set through the shadow, which collection is expected to copy into
        // networkOperator.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperator("31026");
        cache.adTracking = "willow";
        cache.advertisingId = "kept";
        cache.sessionActive = true;
        Analytics.reporter().events.clear();
        // Runs the suspend collection to completion on the current thread.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new CollectDeviceInfo(cache, app).invoke(scope, c));
        assertEquals("31026", cache.networkOperator);
        assertEquals("willow", cache.adTracking);
        // Ad fields preset before collection stay unchanged, as the case name states for a run
        // without Play Services.
        assertEquals("kept", cache.advertisingId);
        assertTrue(Analytics.reporter().events.stream().anyMatch(e -> "u1ser_id".equals(e.get("name"))));
    }

    @Test
    public void installReferrerBecomesTheSourceTag() {
        Context app = RuntimeEnvironment.getApplication();
        InstallReferrerClient.setReferrer("utm_source=partner");
        try {
            InstallReferrerClient client = InstallReferrerClient.newBuilder(app).build();
            client.startConnection(new ReferrerListener(Analytics.settings(), client, app, 14));
            assertEquals("utm_source=partner", Analytics.reporter().sourceTag);
        } finally {
            // The static referrer is reset even on failure, so other cases do not see it.
            InstallReferrerClient.setReferrer(null);
        }
    }
}
