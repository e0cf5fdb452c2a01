/*
 * Groups several zero-argument actions behind one Function0, with kind choosing the action and
 * target supplying its input. Kind 0 resolves the plugin named by a ProfileSession's profile. Kind
 * 1 builds the service callback for ForegroundNotificationReceiver. Kind 2 loads a plugin by id
 * from the registry cache. Kind 3 reads the default-config metadata of a provider. The last two
 * branches log the time elapsed since an activity started and then show a WireGroup item for that
 * activity. Every throwable is rethrown unchanged, so a Lazy built on this sees the original
 * error.
 */
package service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;

import analytics.Analytics;
import app.core.AppContext;
import app.core.CoreAction;
import app.core.ObserverDelegate;
import app.deviceinfo.WireGroup;
import callback.ServiceCallbackStub;
import options.PluginSpec;
import util.ArgsFactory;
import plugin.PluginCache;
import plugin.PluginEntry;
import plugin.PluginMissingException;
import plugin.PluginRegistry;
import plugin.ResolvedPlugin;
import kotlin.jvm.internal.Intrinsics;
import util.PackageChangeReceiver;
import util.Reflection;

import com.solrenia.bilsp.finway.WaTestFirstActivity;
import com.solrenia.bilsp.finway.WaTimeFirstActivity;
import com.solrenia.bilsp.finway.less.Wdate;
import com.solrenia.bilsp.finway.main.WireApp;

import java.lang.reflect.Method;

public final class ServiceAction implements kotlin.jvm.functions.Function0 {
    /**
     * Values other than 0 to 4 fall to the default branch, which casts target to
     * WaTimeFirstActivity.
     */
    public final int kind;
    /**
     * The type depends on kind: ProfileSession, ForegroundNotificationReceiver, a plugin id
     * String, ProviderInfo, WaTestFirstActivity, or WaTimeFirstActivity.
     */
    public final Object target;

    public ServiceAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    PluginRegistry registry = PluginRegistry.INSTANCE;
                    ProfileSession session = (ProfileSession) this.target;
                    String plugin = session.profile.plugin;
                    // A null plugin string is treated as empty, which gives an empty id, and the
                    // branch returns null.
                    if (plugin == null) {
                        plugin = "";
                    }
                    PluginSpec spec = new PluginSpec(plugin);
                    String pluginId = spec.id;
                    if (pluginId.length() == 0) {
                        return null;
                    }
                    // A resolve that returns null and a resolve that throws both end in a throw. A
                    // caught error is rethrown as is, and a null result becomes a
                    // PluginMissingException for the id.
                    Throwable failure = null;
                    try {
                        ResolvedPlugin resolved = PluginRegistry.resolve(spec);
                        if (resolved != null) {
                            return resolved;
                        }
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                    if (failure == null) {
                        failure = new PluginMissingException(pluginId);
                    }
                    throw failure;
                case 1:
                    return new ServiceCallbackStub((ForegroundNotificationReceiver) this.target, 1);
                case 2:
                    String id = (String) this.target;
                    PluginRegistry lockRegistry = PluginRegistry.INSTANCE;
                    PluginCache cache;
                    // Under the registry lock, only the first caller registers the package
                    // receiver and creates the cache; later calls reuse both.
                    synchronized (lockRegistry) {
                        if (PluginRegistry.receiver == null) {
                            Context context = AppContext.context();
                            CoreAction monitor = new CoreAction(14);
                            Method method = Reflection.method;
                            PackageChangeReceiver receiver = new PackageChangeReceiver(monitor, true);
                            IntentFilter intentFilter = new IntentFilter();
                            intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
                            intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
                            // Package added and removed broadcasts carry package data, so the
                            // filter needs this scheme to match them.
                            intentFilter.addDataScheme("package");
                            context.registerReceiver(receiver, intentFilter);
                            PluginRegistry.receiver = receiver;
                        }
                        if (PluginRegistry.cache == null) {
                            PluginRegistry.cache = new PluginCache();
                        }
                        cache = PluginRegistry.cache;
                        Intrinsics.checkNotNull(cache);
                    }
                    // An unknown id returns null instead of throwing, and entry.load() runs on
                    // every call for a known id.
                    PluginEntry entry = cache.entries.get(id);
                    if (entry != null) {
                        return entry.load();
                    }
                    return null;
                case 3:
                    PluginRegistry metaDataRegistry = PluginRegistry.INSTANCE;
                    ProviderInfo providerInfo = (ProviderInfo) this.target;
                    // A null ProviderInfo fails here rather than inside readMetaData.
                    Intrinsics.checkNotNull(providerInfo);
                    return PluginRegistry.readMetaData(providerInfo, "com.github.shadowsocks.plugin.default_config");
                case 4:
                    int defaultMode = WaTestFirstActivity.DEFAULT_MODE;
                    kotlin.Lazy appLazy = WireApp.lazyApplication;
                    WaTestFirstActivity waTestFirstActivity;
                    // The elapsed value is the current time minus the activity's startTime. For
                    // example, a startTime of 1000 and a clock reading of 4500 log 3500.
                    Analytics.getInstance()
                            .logEvent("r1etry_c2ount",
                            ArgsFactory.of(new Wdate("p6ush",
                            System.currentTimeMillis() - (waTestFirstActivity = (WaTestFirstActivity) this.target).startTime)));
                    WireGroup.INSTANCE.show(waTestFirstActivity, WireGroup.placement, "wire_aokfin", new ObserverDelegate(waTestFirstActivity, 2));
                    return kotlin.Unit.INSTANCE;
                default:
                    int timeMode = WaTimeFirstActivity.DEFAULT_MODE;
                    kotlin.Lazy timeLazy = WireApp.lazyApplication;
                    WaTimeFirstActivity waTimeFirstActivity;
                    Analytics.getInstance()
                            .logEvent("d9ownload_s7peed",
                            ArgsFactory.of(new Wdate("p6ush",
                            System.currentTimeMillis() - (waTimeFirstActivity = (WaTimeFirstActivity) this.target).startTime)));
                    WireGroup.INSTANCE.show(waTimeFirstActivity, WireGroup.placement, "wire_aokfin", new ObserverDelegate(waTimeFirstActivity, 3));
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Function0.invoke declares no checked exceptions, so sneakyThrow passes them through
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
