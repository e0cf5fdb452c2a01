// Stand-in for AndroidX ViewCompat's static view map: read by callers only to load the helper class.
package insets;

import java.util.WeakHashMap;

public final class ViewTagStore {
    public static final WeakHashMap map = new WeakHashMap();

    private ViewTagStore() {
    }
}
