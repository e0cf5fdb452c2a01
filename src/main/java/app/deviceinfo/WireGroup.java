// Stand-in for the app's ad manager (no ad network here): it shows no ad and hands on to the callback at once.
package app.deviceinfo;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppContext;

import com.google.android.ump.ConsentInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The ad manager. No ad network exists here, so it shows no ad: each request hands on to its
 * callback at once, as after an ad that was not available.
 */
public final class WireGroup {
    public static final WireGroup INSTANCE = new WireGroup();

    // No ad network here, so no ad unit names a placement or a token.
    public static final String placement = "";
    public static final String token = "";

    // The consent state the splash gathers before any ad may be asked for.
    public static ConsentInformation consentInformation;

    // Counters the ad manager keeps per day.
    public static final SharedPreferences prefs = AppContext.getApp().getSharedPreferences("wire_group", Context.MODE_PRIVATE);

    // Shows an interstitial for the placement, then runs callback.
    public final void show(Activity activity, String placement, String name, Function1 callback) {
        callback.invoke(Unit.INSTANCE);
    }

    // Shows the ad of token if one is loaded, then runs callback.
    public final void subscribe(Activity activity, String token, String name, Function1 callback) {
        callback.invoke(Unit.INSTANCE);
    }
}
