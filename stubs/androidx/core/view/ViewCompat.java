// Stand-in for AndroidX ViewCompat.setOnApplyWindowInsetsListener: routes a view's window insets to the listener.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {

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
