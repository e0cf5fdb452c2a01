// Stand-in for AndroidX ViewCompat: its static view map (read by callers only to load the class) and setOnApplyWindowInsetsListener, which routes a view's window insets to the listener.
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;


public final class ViewCompat {
    public static final WeakHashMap map = new WeakHashMap();

    private ViewCompat() {
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyInsets(v, new WindowInsetsCompat(insets)).impl);
    }
}
