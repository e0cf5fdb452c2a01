package app.offset;


import androidx.core.view.ViewCompat;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

public abstract class OffsetBehavior extends CoordinatorLayout.Behavior {

    public ViewOffsetHelper viewOffsetHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        layoutChild(coordinatorLayout, view, layoutDirection);
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new ViewOffsetHelper(view);
        }
        ViewOffsetHelper viewOffsetHelper2 = this.viewOffsetHelper;
        View view2 = viewOffsetHelper2.view;
        viewOffsetHelper2.offsetTop = view2.getTop();
        viewOffsetHelper2.offsetLeft = view2.getLeft();
        ViewOffsetHelper viewOffsetHelper3 = this.viewOffsetHelper;
        View view3 = viewOffsetHelper3.view;
        int topOffset = 0 - (view3.getTop() - viewOffsetHelper3.offsetTop);
        // Read only so that the helper class is initialised before the views are moved.
        WeakHashMap viewMap = ViewCompat.map;
        view3.offsetTopAndBottom(topOffset);
        view3.offsetLeftAndRight(0 - (view3.getLeft() - viewOffsetHelper3.offsetLeft));
        return true;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        coordinatorLayout.onLayoutChild(view, layoutDirection);
    }
}
