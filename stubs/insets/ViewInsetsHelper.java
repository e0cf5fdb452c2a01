// Stand-in for AndroidX ViewCompat.setOnApplyWindowInsetsListener: routes a view's window insets to the listener.
package insets;

import android.view.View;

import viewsupport.InsetsListener;
import viewsupport.WindowInsetsWrapper;

public final class ViewInsetsHelper {

    private ViewInsetsHelper() {
    }

    public static void setOnApplyWindowInsetsListener(View view, InsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyInsets(v, new WindowInsetsWrapper(insets)).impl);
    }
}
