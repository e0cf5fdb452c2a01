// Stand-in for Firebase Remote Config: serves the defaults the app sets (res/xml/remote_config_defaults.xml); with no config server a fetch brings nothing new.
package e1;

import android.app.ActivityThread;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

import org.json.JSONObject;

import v4.f;

public final class l_2 {
    // A config cache: the last container put, or null.
    public static final class Cache {
        volatile JSONObject container;

        public Task d(JSONObject value) {
            container = value;
            return Tasks.forResult(value);
        }

        public Task b() {
            return Tasks.forResult(container);
        }
    }

    private static l_2 instance;

    public final Context a;
    public final Executor c = O3.i.INSTANCE;
    public final Cache f = new Cache();
    public final f g;
    final Cache active = new Cache();

    l_2(Context context) {
        a = context;
        g = new f(context);
    }

    // One instance for the running application.
    public static synchronized l_2 i() {
        Context app = ActivityThread.currentApplication();
        if (instance == null || instance.a != app) {
            instance = new l_2(app);
        }
        return instance;
    }

    // The activated value of the key, else its default, else "".
    public String a(String key) {
        JSONObject activated = active.container;
        if (activated != null && activated.has(key)) {
            return activated.optString(key);
        }
        JSONObject defaults = f.container;
        if (defaults != null && defaults.has(key)) {
            return defaults.optString(key);
        }
        return "";
    }

    // Makes the fetched configs active; the task's result says whether anything new was activated.
    public Task activate() {
        JSONObject fetched = g.e.container;
        JSONObject current = active.container;
        boolean changed = fetched != null && (current == null || !fetched.toString().equals(current.toString()));
        if (changed) {
            active.container = fetched;
        }
        return Tasks.forResult(changed);
    }
}
