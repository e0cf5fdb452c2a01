package tracking;

import android.os.Build;

import app.Analytics;
import app.deviceinfo.DeviceConfig;
import com.solrenia.bilsp.finway.less.DataModel;
import com.solrenia.bilsp.finway.less.Wdate;
import util.ArgsFactory;

/**
 * The app's settings: the remote "wirecon" config, the wvn mode and the channel the track request
 * answered. It also reports the device and the session with that channel.
 */
public final class WireSettings {
    public DataModel.Wirecon wirecon;
    public boolean wvnMode;
    public String channel = "";

    /** Records the applied config: how many entries it has and its switch (null when unset). */
    public static void update(WireSettings settings) {
        DataModel.Wirecon config = settings.wirecon;
        int entries = config == null || config.getAll_000() == null ? 0 : config.getAll_000().length;
        Boolean enabled = config == null || config.getWiye_s() == null ? null : config.getWiye_s().getEnabled();
        Analytics.reporter().logEvent("wirecon", ArgsFactory.of(new Wdate("entries", entries), new Wdate("enabled", enabled)));
    }

    public static void reportDevice(WireSettings settings) {
        Analytics.reporter().logEvent("device", ArgsFactory.of(new Wdate("channel", settings.channel), new Wdate("model", Build.MODEL)));
    }

    /** Starts the session: from now on the device info also logs the user id. */
    public static void reportSession(WireSettings settings) {
        DeviceConfig reporter = Analytics.reporter();
        reporter.sessionActive = true;
        reporter.logEvent("session", ArgsFactory.of(new Wdate("channel", settings.channel), new Wdate("wvn", settings.wvnMode)));
    }
}
