/*
 * Robolectric tests for ProcessManager, which runs commands as real shell processes and passes an
 * IOException to its callback when one exits too quickly, and for plugin lookup through
 * ServiceAction against a provider registered with the shadow package manager. The processes run
 * on other threads, so idleUntil checks a condition up to 200 times, 50 ms apart (about 10
 * seconds), and idles the main looper each time so that posted work runs. log() picks a logged
 * line out of ShadowLog by tag and priority. The plugin test clears PluginRegistry's static fields
 * first, because they keep a cache and a receiver across tests.
 */
package service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.content.pm.*;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import app.core.*;
import java.io.*;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import plugin.*;
import timber.log.Timber;

/** Supervised processes and plugin resolution. */
@RunWith(RobolectricTestRunner.class)
public class ProcessAndPluginTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition still does not hold after the last check.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the message of the first entry with this tag at exactly this priority, or null.
     */
    private static String log(String tag, int priority) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.type == priority) return item.msg;
        }
        return null;
    }

    @Test
    public void processLogsItsLinesInTheNoBackupFolderAndExitingTooFastIsFatal() throws Exception {
        Timber.Forest.treeArray = new DelegateHolder[]{new DelegateHolder(14)};
        AtomicReference<IOException> fatal = new AtomicReference<>();
        // The script prints its physical working directory to stdout, "oops" to stderr and exits
        // at once with 3; the assertions expect stdout lines at VERBOSE and stderr lines at ERROR
        // under the tag "sh", the no-backup folder as working directory, and the quick exit
        // reported as fatal.
        new ProcessManager(fatal::set).start(List.of("sh", "-c", "pwd -P; echo oops >&2; exit 3"), null);
        idleUntil(() -> fatal.get() != null);
        assertEquals("sh exits too fast (exit code: 3)", fatal.get().getMessage());
        assertEquals(AppContext.context().getNoBackupFilesDir().getCanonicalPath(), log("sh", Log.VERBOSE));
        assertEquals("oops", log("sh", Log.ERROR));
        Timber.Forest.treeArray = new DelegateHolder[0];
    }

    @Test
    public void exitedProcessRestartsAndIsKilledWhenItsJobIsCancelled() throws Exception {
        File marker = new File(AppContext.context().getNoBackupFilesDir(), "ran");
        // The marker file tells the first run from the restart: the first run creates it and
        // exits, and the restart finds it and replaces itself with sleep 30.
        marker.delete();
        ProcessManager manager = new ProcessManager(e -> fail(e.getMessage()));
        AtomicReference<Process> restarted = new AtomicReference<>();
        // The callback gets the state of the restart, keeps its process and cancels the manager's
        // job, which should end that process.
        manager.start(List.of("sh", "-c", "[ -f ran ] && exec sleep 30; touch ran"), state -> {
            restarted.set(((ProcessContinuation) state).runner.process);
            JobKt.cancel(manager.getCoroutineContext(), null);
            return kotlin.Unit.INSTANCE;
        });
        // The clock moves on, so the first exit does not count as too fast.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 2000L);
        idleUntil(() -> restarted.get() != null && !restarted.get().isAlive());
        // 143 is 128 + 15, the exit value Java reports for a process ended by SIGTERM, so the
        // sleeping restart was killed rather than left to finish.
        assertEquals(143, restarted.get().exitValue());
    }

    @Test
    public void pluginsResolveFromInstalledProviders() throws Exception {
        PluginRegistry.receiver = null;
        PluginRegistry.cache = null;
        ProviderInfo provider = new ProviderInfo();
        provider.packageName = "org.example.obfs";
        provider.name = "org.example.obfs.BinaryProvider";
        provider.authority = "org.example.obfs.binary";
        provider.applicationInfo = new ApplicationInfo();
        provider.applicationInfo.packageName = provider.packageName;
        provider.applicationInfo.nativeLibraryDir = "/lib";
        provider.metaData = new Bundle();
        provider.metaData.putString(PluginRegistry.METADATA_KEY_ID, "obfs");
        provider.metaData.putString(PluginRegistry.METADATA_KEY_EXECUTABLE_PATH, "libobfs.so");
        provider.metaData.putString("com.github.shadowsocks.plugin.default_config", "obfs=http");
        shadowOf(app.getPackageManager()).addOrUpdateProvider(provider);
        ComponentName component = new ComponentName(provider.packageName, provider.name);
        IntentFilter byId = new IntentFilter(PluginRegistry.ACTION_NATIVE_PLUGIN);
        byId.addDataScheme("plugin");
        byId.addDataAuthority("com.github.shadowsocks", null);
        byId.addDataPath("/obfs", 0);
        shadowOf(app.getPackageManager()).addIntentFilterForProvider(component, byId);
        shadowOf(app.getPackageManager()).addIntentFilterForProvider(component, new IntentFilter(PluginRegistry.ACTION_NATIVE_PLUGIN));

        // Mode 0 resolves a session's plugin string; the id alone gives the library dir joined
        // with the executable metadata ("/lib" + "libobfs.so") and the default config as options.
        ResolvedPlugin plugin = (ResolvedPlugin) new ServiceAction(session("obfs"), 0).invoke();
        assertEquals("/lib/libobfs.so", plugin.path);
        assertEquals("obfs=http", plugin.options);
        // Options after ";" replace the provider's default config.
        assertEquals("obfs=tls", ((ResolvedPlugin) new ServiceAction(session("obfs;obfs=tls"), 0).invoke()).options);
        assertNull(new ServiceAction(session(null), 0).invoke());
        // A null plugin gives null, while an id that no provider serves throws
        // PluginMissingException.
        assertThrows(PluginMissingException.class, () -> new ServiceAction(session("v2ray"), 0).invoke());

        // The cache of installed plugins, dropped with its receiver when a package changes.
        assertEquals("obfs=http", new ServiceAction("obfs", 2).invoke());
        assertNull(new ServiceAction("v2ray", 2).invoke());
        assertNotNull(PluginRegistry.cache);
        // Any package-added broadcast is expected to drop both the cache and its receiver once the
        // main looper has run it.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:org.example.v2ray")));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(PluginRegistry.cache);
        assertNull(PluginRegistry.receiver);
    }

    private static ProfileSession session(String plugin) {
        return new ProfileSession(new ProfileSession.Profile(plugin));
    }
}
