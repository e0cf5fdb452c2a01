package app.core;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.UserManager;

import app.deviceinfo.AdConfig;
import config.ServerConfig;
import config.ServerEntry;
import settings.ServiceSettings;

import com.github.shadowsocks.bg.TransproxyService;
import com.github.shadowsocks.bg.VpnService;
import com.solrenia.bilsp.finway.main.SomeListActivity;

/**
 * The app core: the application WireApp sets at start, the intent its notifications open, and the
 * system services and package info read from it.
 */
public final class AppContext {
    public static Application app;
    public static ObserverDelegate configureIntent;

    private AppContext() {
    }

    public static Application getApp() {
        return app;
    }

    /**
     * Device-protected storage, so files written here (the ACL files) can be read before the user
     * unlocks the device.
     */
    public static Context context() {
        return app.createDeviceProtectedStorageContext();
    }

    public static UserManager userManager() {
        return (UserManager) app.getSystemService(Context.USER_SERVICE);
    }

    public static NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static PackageInfo packageInfo() {
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the service of the chosen mode: "vpn" or "transproxy"; any other mode throws
     * UnknownError.
     */
    public static void startService() {
        String mode = ServiceSettings.getServiceMode();
        Class<?> serviceClass;
        if (mode.equals("vpn")) {
            serviceClass = VpnService.class;
        } else if (mode.equals("transproxy")) {
            serviceClass = TransproxyService.class;
        } else {
            throw new UnknownError();
        }
        app.startForegroundService(new Intent(app, serviceClass));
    }

    /**
     * The selected server as the connection's config, or null when none is selected.
     */
    public static ServerConfig currentConfig() {
        AdConfig item = SomeListActivity.defaultItem;
        if (item == null) {
            return null;
        }
        return new ServerConfig(new ServerEntry(item.title, item.summary));
    }
}
