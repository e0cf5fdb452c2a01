// Stand-in for AndroidX ViewDragHelper: captures a child for its callback and settles it at a target in one frame.
package dragging;

import android.view.View;

public final class DragHelper {
    public final DragCallback callback;
    public View capturedView;
    private int finalLeft;
    private int finalTop;

    public DragHelper(DragCallback callback) {
        this.callback = callback;
    }

    public void captureChildView(View child, int pointerId) {
        capturedView = child;
        callback.onCaptured(child, pointerId);
    }

    /** settleCapturedViewAt: true when the captured view still has to move to (left, top). */
    public boolean o(int left, int top) {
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
}
