// Stand-in for the shadowsocks core DataStore: the public key/value store and its direct-boot switch.
package com.github.shadowsocks.preference;

import android.content.SharedPreferences;
import android.os.Build;

import java.util.concurrent.CopyOnWriteArrayList;

import com.github.shadowsocks.database.KeyValuePair;
import com.github.shadowsocks.database.KeyValuePairDao;

public final class DataStore {
    public static final DataStore publicStore = new DataStore();

    // the store's DAO, a KeyValuePairDao
    public final KeyValuePairDao kvPairDao = new KeyValuePairDao();
    public final CopyOnWriteArrayList<SharedPreferences.OnSharedPreferenceChangeListener> listeners = new CopyOnWriteArrayList<>();

    // Direct boot exists (API 24+) and the stored switch is on
    public static boolean getDirectBootAware() {
        KeyValuePair pair = publicStore.kvPairDao.get("directBootAware");
        return Build.VERSION.SDK_INT >= 24 && pair != null && pair.valueType == 1 && pair.value.length > 0 && pair.value[0] != 0;
    }

    public void fireChangeListener(String key) {
        for (SharedPreferences.OnSharedPreferenceChangeListener listener : listeners) {
            listener.onSharedPreferenceChanged(null, key);
        }
    }
}
