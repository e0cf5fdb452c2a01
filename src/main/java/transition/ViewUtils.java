/*
 * Routes view bound and visibility changes to a platform implementation chosen once at class load:
 * ViewUtilsImpl29 on Android Q and later, ViewUtilsImpl below it.
 */
package transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
    public static final Property TRANSLATION_ALPHA;
    public static ViewUtilsImpl IMPL;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            IMPL = new ViewUtilsImpl29();
        } else {
            IMPL = new ViewUtilsImpl();
        }

        TRANSLATION_ALPHA = new Property(Float.class, "translationAlpha", 5);
        new Property(Rect.class, "clipBounds", 6);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        IMPL.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        IMPL.setTransitionVisibility(view, visibility);
    }
}
