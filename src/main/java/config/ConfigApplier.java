/*
 * Runs as a one-argument callback. When invoked, it reads the remote config string under iewo_002
 * and passes it through NetUtils.decode. It parses the result with Gson into a DataModel.Wirecon,
 * stores that on the shared settings object and hands the settings to WireSettings.update.
 */
package config;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.solrenia.bilsp.finway.less.DataModel;

import app.Analytics;
import app.deviceinfo.DeviceConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tracking.NetUtils;
import tracking.WireSettings;

/**
 * Applies the remote config to the settings once it is activated (kind 2): "wirecon" from iewo_002.
 */
public final class ConfigApplier implements Function1<Object, Unit> {
    public final DeviceConfig reporter;
    public final Gson gson;
    public final Context context;
    public final int kind;

    public ConfigApplier(DeviceConfig reporter, Gson gson, Context context, int kind) {
        this.reporter = reporter;
        this.gson = gson;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object activated) {
        WireSettings settings = Analytics.settings();
        // If the decoded string is null or empty, Gson returns null, so wirecon becomes null.
        // Otherwise each call replaces the whole earlier value.
        settings.wirecon = gson.fromJson(NetUtils.decode(FirebaseRemoteConfig.getInstance().getString("iewo_002")), DataModel.Wirecon.class);
        WireSettings.update(settings);
        return Unit.INSTANCE;
    }
}
