// Stand-in for AndroidX ViewDragHelper.Callback: what a drag helper asks of and tells its owner.
package dragging;

import android.view.View;

public abstract class DragCallback {
    public abstract int clampHorizontal(View child, int left);

    public abstract int clampVertical(View child, int top);

    public abstract int horizontalDragRange(View child);

    public abstract void onCaptured(View child, int pointerId);

    public abstract void onDragStateChanged(int state);

    public abstract void onPositionChanged(View child, int left, int top);

    public abstract void onReleased(View child, float xVelocity, float yVelocity);

    public abstract boolean tryCapture(View child, int pointerId);
}
