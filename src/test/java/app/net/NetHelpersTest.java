/*
 * Covers small networking helpers: executors chosen by a mode number, a continuation that reads a
 * URL connection's body as text, FunctionDispatcher with its numbered kinds (import line, plugin
 * package, file read, URL parts, Unit), to-string functions and null-last comparators for sorting,
 * and an async main-looper handler. Each case builds its helper directly and checks one result per
 * mode or kind; the mock server is shut down after each case.
 */
package app.net;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.github.shadowsocks.net.Subnet;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import kotlin.Unit;
import mainthread.MainThreadHandler;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetHelpersTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws IOException {
        server.shutdown();
    }

    @Test
    public void dispatchModesRunOffTheCallerThreadExceptInline() throws Exception {
        // Modes 0 to 4 hand the task to another thread, and only mode 5 runs it on the caller's
        // thread.
        for (int mode = 0; mode <= 5; mode++) {
            CountDownLatch done = new CountDownLatch(1);
            Thread[] ran = new Thread[1];
            new DispatchExecutor(mode).execute(() -> {
                ran[0] = Thread.currentThread();
                done.countDown();
            });
            // The latch bounds the wait at 5 s, so a mode that never runs the task fails instead
            // of hanging.
            assertTrue(done.await(5, SECONDS));
            assertEquals("mode " + mode, mode == 5, ran[0] == Thread.currentThread());
        }
    }

    @Test
    public void readBodyGivesTextAndThrowsOnErrorStatus() throws Exception {
        server.enqueue(new MockResponse().setBody("héllo\nworld"));
        server.enqueue(new MockResponse().setResponseCode(404));
        ReadBodyContinuation read = new ReadBodyContinuation(2, null);
        // The body is decoded as text, keeping the non-ASCII character and the newline.
        assertEquals("héllo\nworld", read.invoke(server.url("/a").url().openConnection(), null));
        try {
            // For a 404, HttpURLConnection throws FileNotFoundException when the body is read, and
            // the continuation lets it propagate.
            read.invoke(server.url("/b").url().openConnection(), null);
            fail();
        } catch (FileNotFoundException expected) {
        }
    }

    @Test
    public void functionKinds() throws Exception {
        URL url = new URL("https://host.test:8443/list.acl");
        // Kind 0 wraps the URL in an #IMPORT_URL line with angle brackets and a trailing newline.
        assertEquals("#IMPORT_URL <https://host.test:8443/list.acl>\n", new FunctionDispatcher(0).invoke(url));
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = new ProviderInfo();
        info.providerInfo.packageName = "plugin.pkg";
        assertEquals("plugin.pkg", new FunctionDispatcher(3).invoke(info));
        try {
            // Kind 4 reads the file and lets FileNotFoundException through itself, not wrapped,
            // which the instanceof check confirms.
            new FunctionDispatcher(4).invoke(new File("/missing/file"));
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof FileNotFoundException);
        }
        List<Object> parts = new ArrayList<>();
        // Kinds 5 to 8 give host, port, path and protocol, in that order.
        for (int kind = 5; kind <= 8; kind++) {
            parts.add(new FunctionDispatcher(kind).invoke(url));
        }
        assertEquals(Arrays.asList("host.test", 8443, "/list.acl", "https"), parts);
        assertSame(Unit.INSTANCE, new FunctionDispatcher(9).invoke(true));
    }

    @Test
    public void toStringFunctionsAndNaturalOrder() {
        Subnet subnet = new Subnet(InetAddress.getLoopbackAddress(), 8);
        assertEquals(subnet.toString(), EntryToStringFunction.INSTANCE.invoke(subnet));
        assertEquals(subnet.toString(), ItemToStringFunction.INSTANCE.invoke(subnet));
        try {
            // Passing null hits Kotlin's parameter null check, whose message ends with the
            // parameter name p0.
            ItemToStringFunction.INSTANCE.invoke(null);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().endsWith("parameter p0"));
        }
        List<Object> list = new ArrayList<>(Arrays.asList("b", null, "a"));
        // Null sorts last in both orders; only the non-null items are reversed.
        list.sort(NaturalOrderComparator.DESCENDING);
        assertEquals(Arrays.asList("b", "a", null), list);
        list.sort(NaturalOrderComparator.ASCENDING);
        assertEquals(Arrays.asList("a", "b", null), list);
    }

    @Test
    public void asyncHandlerPostsAsynchronousMessagesToTheLooper() {
        Handler handler = MainThreadHandler.asyncHandler(Looper.getMainLooper());
        Message message = Message.obtain(handler, () -> { });
        handler.sendMessage(message);
        assertSame(Looper.getMainLooper(), handler.getLooper());
        // Messages sent through this handler are marked asynchronous.
        assertTrue(message.isAsynchronous());
    }
}
