// Stand-in for AndroidX transition's ViewUtils on API 29 and up: the platform's own calls.
package transition;

import android.view.View;

public class ViewUtilsImpl29 extends ViewUtilsImpl {
    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
