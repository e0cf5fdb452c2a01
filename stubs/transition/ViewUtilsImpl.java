// Stand-in for AndroidX transition's ViewUtils base: sets a view's edges one by one and its visibility (o, m).
package transition;

import android.view.View;

public class ViewUtilsImpl {
    /** setLeftTopRightBottom */
    public void o(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    /** setTransitionVisibility: before API 29 the plain visibility. */
    public void m(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
