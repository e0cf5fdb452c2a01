// Stand-in for the shadowsocks core DataStore: the public key/value store and its direct-boot switch.
package L1;

import android.content.SharedPreferences;
import android.os.Build;

import java.util.concurrent.CopyOnWriteArrayList;

import H1.b_2;

public final class a_2 {
    // publicStore
    public static final a_2 a = new a_2();

    // the store's DAO, an H1.a_2
    public final Object b = new H1.a_2();
    public final CopyOnWriteArrayList<SharedPreferences.OnSharedPreferenceChangeListener> listeners = new CopyOnWriteArrayList<>();

    // directBootAware: direct boot exists (API 24+) and the stored switch is on
    public static boolean a() {
        b_2 pair = ((H1.a_2) a.b).i("directBootAware");
        return Build.VERSION.SDK_INT >= 24 && pair != null && pair.b == 1 && pair.c.length > 0 && pair.c[0] != 0;
    }

    // fireChangeListener(key)
    public void e(String key) {
        for (SharedPreferences.OnSharedPreferenceChangeListener listener : listeners) {
            listener.onSharedPreferenceChanged(null, key);
        }
    }
}
