package transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
    public static final Property TRANSLATION_ALPHA;
    public static ViewUtilsImpl IMPL;

    static {
        // API 29 and up get their own implementation; lower levels share the base one.
        if (Build.VERSION.SDK_INT >= 29) {
            IMPL = new ViewUtilsImpl29();
        } else {
            IMPL = new ViewUtilsImpl();
        }

        String str = "translationAlpha";
        TRANSLATION_ALPHA = new Property(Float.class, str, 5);
        // This one is built but not kept; only TRANSLATION_ALPHA is stored.
        new Property(Rect.class, "clipBounds", 6);
    }

    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        IMPL.o(view, i, i2, i3, i4);
    }

    public static void setTransitionVisibility(View view, int i) {
        IMPL.m(view, i);
    }
}
