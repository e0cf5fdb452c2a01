// Stand-in for AndroidX ViewDragHelper: captures a child for its callback and settles it at a target in one frame. Its Callback is what a drag helper asks of and tells its owner.
package androidx.customview.widget;

import android.view.View;

public final class ViewDragHelper {
    public final ViewDragHelper.Callback callback;
    public View capturedView;
    private int finalLeft;
    private int finalTop;

    public ViewDragHelper(ViewDragHelper.Callback callback) {
        this.callback = callback;
    }

    public void captureChildView(View child, int pointerId) {
        capturedView = child;
        callback.onCaptured(child, pointerId);
    }

    /** True when the captured view still has to move to (left, top). */
    public boolean settleCapturedViewAt(int left, int top) {
        finalLeft = left;
        finalTop = top;
        return capturedView.getLeft() != left || capturedView.getTop() != top;
    }

    /** Moves the captured view the rest of the way and reports its position; true only while more frames are needed. */
    public boolean continueSettling() {
        capturedView.offsetLeftAndRight(finalLeft - capturedView.getLeft());
        capturedView.offsetTopAndBottom(finalTop - capturedView.getTop());
        callback.onPositionChanged(capturedView, finalLeft, finalTop);
        return false;
    }

    public static abstract class Callback {
        public abstract int clampHorizontal(View child, int left);

        public abstract int clampVertical(View child, int top);

        public abstract int horizontalDragRange(View child);

        public abstract void onCaptured(View child, int pointerId);

        public abstract void onDragStateChanged(int state);

        public abstract void onPositionChanged(View child, int left, int top);

        public abstract void onReleased(View child, float xVelocity, float yVelocity);

        public abstract boolean tryCapture(View child, int pointerId);
    }
}
