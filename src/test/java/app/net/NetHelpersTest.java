package app.net;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.github.shadowsocks.acl.AclSyncer;
import continuation.ContinuationBase;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import mainthread.MainThreadHandler;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tasks.TaskContinuation;

@RunWith(RobolectricTestRunner.class)
public class NetHelpersTest {
    private static final Object SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    private final MockWebServer server = new MockWebServer();
    private final BlockingQueue<Object> results = new LinkedBlockingQueue<>();
    private final ContinuationBase completion = new ContinuationBase(null) {
        @Override
        public Object invokeSuspend(Object result) {
            results.add(result);
            return result;
        }
    };

    @After
    public void stop() throws IOException {
        server.shutdown();
    }

    @Test
    public void dispatchModesRunOffTheCallerThreadExceptInline() throws Exception {
        for (int mode = 0; mode <= 5; mode++) {
            CountDownLatch done = new CountDownLatch(1);
            Thread[] ran = new Thread[1];
            new DispatchExecutor(mode).execute(() -> {
                ran[0] = Thread.currentThread();
                done.countDown();
            });
            assertTrue(done.await(5, SECONDS));
            assertEquals("mode " + mode, mode == 5, ran[0] == Thread.currentThread());
        }
    }

    @Test
    public void readBodyGivesTextAndThrowsOnErrorStatus() throws Exception {
        server.enqueue(new MockResponse().setBody("héllo\nworld"));
        server.enqueue(new MockResponse().setResponseCode(404));
        ReadBodyContinuation read = new ReadBodyContinuation(2, null);
        assertEquals("héllo\nworld", read.invoke(server.url("/a").url().openConnection(), null));
        try {
            read.invoke(server.url("/b").url().openConnection(), null);
            fail();
        } catch (FileNotFoundException expected) {
        }
    }

    @Test
    public void functionKinds() throws Exception {
        URL url = new URL("https://host.test:8443/list.acl");
        assertEquals("#IMPORT_URL <https://host.test:8443/list.acl>\n", new FunctionDispatcher(0).invoke(url));
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = new ProviderInfo();
        info.providerInfo.packageName = "plugin.pkg";
        assertEquals("plugin.pkg", new FunctionDispatcher(3).invoke(info));
        try {
            new FunctionDispatcher(4).invoke(new File("/missing/file"));
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof FileNotFoundException);
        }
        List<Object> parts = new ArrayList<>();
        for (int kind = 5; kind <= 8; kind++) {
            parts.add(new FunctionDispatcher(kind).invoke(url));
        }
        assertEquals(Arrays.asList("host.test", 8443, "/list.acl", "https"), parts);
        assertSame(Unit.INSTANCE, new FunctionDispatcher(9).invoke(true));
    }

    @Test
    public void aclSyncWritesTheRouteFileOrAsksForRetry() throws Exception {
        server.enqueue(new MockResponse().setBody("[proxy_all]\n127.0.0.0/8\n"));
        server.enqueue(new MockResponse().setResponseCode(500));
        Context app = RuntimeEnvironment.getApplication();
        AclSyncer syncer = new AclSyncer(app, "route", server.url("/acl").url());
        assertSame(SUSPENDED, syncer.a(completion));
        assertEquals(Boolean.TRUE, results.poll(5, SECONDS));
        File file = new File(app.getNoBackupFilesDir(), "route.acl");
        assertEquals("[proxy_all]\n127.0.0.0/8\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertSame(SUSPENDED, syncer.a(completion));
        assertEquals(Boolean.FALSE, results.poll(5, SECONDS));
    }

    @Test
    public void urlFetchLoopResumesAndMergesImportsToDepth() throws Exception {
        server.enqueue(new MockResponse().setBody("bypass.test\n#IMPORT_URL <" + server.url("/b") + ">\n"));
        h_2 acl = new h_2().fromText("local.test\n#IMPORT_URL <" + server.url("/a") + ">\n");
        Function2<Object, Object, Object> connect = (url, continuation) -> {
            new Thread(() -> ((TaskContinuation) continuation).resumeWith(read((URL) url))).start();
            return SUSPENDED;
        };
        assertSame(SUSPENDED, acl.a(1, connect, completion));
        assertSame(acl, results.poll(5, SECONDS));
        assertEquals("local.test\nbypass.test\n#IMPORT_URL <" + server.url("/b") + ">\n", acl.toString());
    }

    @Test
    public void toStringFunctionsAndNaturalOrder() {
        J1.E_2 subnet = new J1.E_2(InetAddress.getLoopbackAddress(), 8);
        assertEquals(subnet.toString(), EntryToStringFunction.INSTANCE.invoke(subnet));
        assertEquals(subnet.toString(), ItemToStringFunction.INSTANCE.invoke(subnet));
        try {
            ItemToStringFunction.INSTANCE.invoke(null);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().endsWith("parameter p0"));
        }
        List<Object> list = new ArrayList<>(Arrays.asList("b", null, "a"));
        list.sort(NaturalOrderComparator.DESCENDING);
        assertEquals(Arrays.asList("a", "b", null), list);
    }

    @Test
    public void asyncHandlerPostsAsynchronousMessagesToTheLooper() {
        Handler handler = MainThreadHandler.asyncHandler(Looper.getMainLooper());
        Message message = Message.obtain(handler, () -> { });
        handler.sendMessage(message);
        assertSame(Looper.getMainLooper(), handler.getLooper());
        assertTrue(message.isAsynchronous());
    }

    private static Object read(URL url) {
        try {
            return new ReadBodyContinuation(2, null).invoke(url.openConnection(), null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
