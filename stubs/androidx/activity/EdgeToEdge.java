// Stand-in for AndroidX EdgeToEdge: lays the activity's window out behind transparent system bars.
package androidx.activity;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public final class EdgeToEdge {

    private EdgeToEdge() {
    }

    /**
     * Unlike AndroidX, this stub sets no light or dark bar-icon appearance.
     */
    public static void enable(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
