/*
 * Lazily builds one AppCache for the process, preferring the application context when one exists,
 * and returns that same instance to every caller. The static initializer creates the lone holder
 * with no cache, and getCache locks on it so concurrent first calls construct only one cache.
 */
package app.support;

import android.content.Context;

import cache.AppCache;

public final class SharedCacheHolder {
    public static final SharedCacheHolder instance;
    public AppCache cache;

    static {
        SharedCacheHolder sharedCacheHolder = new SharedCacheHolder();
        sharedCacheHolder.cache = null;
        instance = sharedCacheHolder;
    }

    public static AppCache getCache(Context context) {
        AppCache result;
        SharedCacheHolder sharedCacheHolder = instance;
        synchronized (sharedCacheHolder) {
            if (sharedCacheHolder.cache == null) {
                Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                sharedCacheHolder.cache = new AppCache(applicationContext, 6);
            }
            result = sharedCacheHolder.cache;
        }
        return result;
    }
}
