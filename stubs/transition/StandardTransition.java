// Stand-in for AndroidX ChangeBounds: captures each view's bounds.
package transition;

import android.graphics.Rect;
import android.view.View;

public class StandardTransition extends Transition {
    @Override
    public void captureValues(TransitionValues values) {
        // Records only bounds, unlike ChangeBounds, which also records the parent.
        View view = values.view;
        values.values.put("android:changeBounds:bounds", new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
    }
}
