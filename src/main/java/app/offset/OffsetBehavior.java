/*
 * CoordinatorLayout behavior that lays out its child through layoutChild and then records the
 * child's laid-out top and left in a ViewOffsetHelper. The helper is created lazily on the first
 * layout and reused for later ones.
 */
package app.offset;



import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;


public abstract class OffsetBehavior extends CoordinatorLayout.Behavior {

    public ViewOffsetHelper viewOffsetHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        layoutChild(coordinatorLayout, view, layoutDirection);
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new ViewOffsetHelper(view);
        }
        ViewOffsetHelper helper = this.viewOffsetHelper;
        View helperView = helper.view;
        helper.layoutTop = helperView.getTop();
        helper.layoutLeft = helperView.getLeft();
        // layoutTop was just set from getTop(), so both offsets work out to 0 - 0 = 0 and the view
        // stays where the parent placed it.
        int topOffset = 0 - (helperView.getTop() - helper.layoutTop);
        helperView.offsetTopAndBottom(topOffset);
        helperView.offsetLeftAndRight(0 - (helperView.getLeft() - helper.layoutLeft));
        return true;
    }

    /**
     * The default delegates to the CoordinatorLayout's own child layout; subclasses can override
     * it to place the child differently.
     */
    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        coordinatorLayout.onLayoutChild(view, layoutDirection);
    }
}
