// Stand-in for AndroidX CoordinatorLayout: a FrameLayout that can lay out one child in its padding, margins and gravity. Its Behavior by default leaves a child's layout to its parent.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    /** Places child inside the padding and its margins by its gravity (top and start when unset). */
    public void onLayoutChild(View child, int layoutDirection) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
        Rect parent = new Rect(getPaddingLeft() + lp.leftMargin, getPaddingTop() + lp.topMargin,
                getWidth() - getPaddingRight() - lp.rightMargin, getHeight() - getPaddingBottom() - lp.bottomMargin);
        int gravity = lp.gravity == -1 ? 0 : lp.gravity;
        if ((gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
            gravity |= Gravity.START;
        }
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
            gravity |= Gravity.TOP;
        }
        Rect out = new Rect();
        Gravity.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), parent, out, layoutDirection);
        child.layout(out.left, out.top, out.right, out.bottom);
    }

    public static abstract class Behavior {
        public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
            return false;
        }
    }
}
