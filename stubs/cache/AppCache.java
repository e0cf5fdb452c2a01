// Stand-in for a library's process-wide cache object (kind 6), made once by SharedCacheHolder on the application context.
package cache;

import android.content.Context;

public final class AppCache {
    public final Context context;
    public final int kind;

    public AppCache(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
