package plugin;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.File;
import java.util.List;

import app.core.AppContext;
import options.PluginSpec;
import service.ServiceAction;
import util.PackageChangeReceiver;

/**
 * Finds plugins: content providers of installed packages that answer the plugin action for a
 * plugin id and name their executable in meta-data. The cache of installed plugins and the
 * receiver that drops it when packages change are made lazily (ServiceAction kind 2).
 */
public final class PluginRegistry {
    public static final PluginRegistry INSTANCE = new PluginRegistry();
    public static final String ACTION_NATIVE_PLUGIN = "com.github.shadowsocks.plugin.ACTION_NATIVE_PLUGIN";
    public static final String METADATA_KEY_ID = "com.github.shadowsocks.plugin.id";
    public static final String METADATA_KEY_EXECUTABLE_PATH = "com.github.shadowsocks.plugin.executable_path";

    public static PackageChangeReceiver receiver;
    public static PluginCache cache;

    private PluginRegistry() {
    }

    /**
     * The plugin for the spec's id, or null when no installed provider declares it or names no
     * executable. Without options of its own the spec takes the plugin's default config.
     */
    public static ResolvedPlugin resolve(PluginSpec spec) {
        Intent intent = new Intent(ACTION_NATIVE_PLUGIN, new Uri.Builder().scheme("plugin")
                .authority("com.github.shadowsocks").path("/" + spec.id).build());
        List<ResolveInfo> providers = AppContext.getApp().getPackageManager()
                .queryIntentContentProviders(intent, PackageManager.GET_META_DATA);
        if (providers.isEmpty()) {
            return null;
        }
        ProviderInfo provider = providers.get(0).providerInfo;
        String executable = readMetaData(provider, METADATA_KEY_EXECUTABLE_PATH);
        if (executable == null) {
            return null;
        }
        String options = spec.options.isEmpty() ? (String) new ServiceAction(provider, 3).invoke() : spec.options;
        return new ResolvedPlugin(new File(provider.applicationInfo.nativeLibraryDir, executable).getAbsolutePath(), options);
    }

    /** A string meta-data value of the provider, or null. */
    public static String readMetaData(ProviderInfo provider, String key) {
        return provider.metaData == null ? null : provider.metaData.getString(key);
    }
}
