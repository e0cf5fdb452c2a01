package plugin;

import android.content.pm.ProviderInfo;

import service.ServiceAction;

/**
 * An installed plugin: its id and the content provider that declares it.
 */
public final class PluginEntry {
    public final String id;
    public final ProviderInfo provider;
    public final kotlin.Lazy defaultConfig;

    public PluginEntry(String id, ProviderInfo provider) {
        this.id = id;
        this.provider = provider;
        this.defaultConfig = kotlin.LazyKt.lazy(new ServiceAction(provider, 3));
    }

    /** The plugin's default config, read once from its provider's meta-data. */
    public Object load() {
        return defaultConfig.getValue();
    }
}
