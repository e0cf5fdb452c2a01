package plugin;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.HashMap;
import java.util.Map;

import app.core.AppContext;

/**
 * The installed plugins by id, read once from the content providers that answer the plugin action
 * and name their id in meta-data.
 */
public final class PluginCache {
    public final Map<String, PluginEntry> entries = new HashMap<>();

    public PluginCache() {
        for (ResolveInfo info : AppContext.getApp().getPackageManager().queryIntentContentProviders(
                new Intent(PluginRegistry.ACTION_NATIVE_PLUGIN), PackageManager.GET_META_DATA)) {
            String id = PluginRegistry.readMetaData(info.providerInfo, PluginRegistry.METADATA_KEY_ID);
            if (id != null) {
                entries.put(id, new PluginEntry(id, info.providerInfo));
            }
        }
    }
}
