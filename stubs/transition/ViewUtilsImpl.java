// Stand-in for AndroidX transition's ViewUtils base: sets a view's edges one by one and its visibility.
package transition;

import android.view.View;

public class ViewUtilsImpl {
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    /** Before API 29 the plain visibility. */
    public void setTransitionVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
