// Stand-in for Firebase Remote Config's fetch handler: the fetched-configs cache, its executor, metadata and custom headers.
package v4;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import e1.l_2;

public final class f {
    // Default minimum fetch interval: 12 hours.
    public static final long i_2 = 43200L;

    public static final class Metadata {
        public final SharedPreferences a;

        Metadata(SharedPreferences preferences) {
            a = preferences;
        }
    }

    public final Executor c = O3.i.INSTANCE;
    public final l_2.Cache e = new l_2.Cache();
    public final Metadata g;
    public final Map<String, String> h = new HashMap<>();

    public f(Context context) {
        g = new Metadata(context.getSharedPreferences("frc_firebase_settings", 0));
    }
}
