package swipe;

import androidx.customview.widget.ViewDragHelper;


import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SettleRunnable;
import com.google.android.material.behavior.SwipeDismissBehavior;


/**
 * Drag callback that keeps a view on its captured row, fades it with distance from where it was
 * captured, and settles it either back or one width away on release.
 */
public final class SwipeDismissCallback extends ViewDragHelper.Callback {
    /**
     * -1 means no pointer holds the view, and tryCapture then accepts any pointer.
     */
    public int activePointerId;

    public final SwipeDismissBehavior behavior;
    /**
     * Left edge at capture time. Every clamp, fade and release decision is measured from it.
     */
    public int startLeft;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    /**
     * swipeDirection selects the allowed span. With startLeft 0 and width 300, direction 0 in
     * left-to-right allows 0..300, direction 1 allows -300..0, RTL swaps those two, and any other
     * direction allows -300..300. Under direction 0, a left of 400 returns 300.
     */
    @Override
    public final int clampHorizontal(View child, int left) {
        int min;
        int max;
        int rtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? 1 : 0;
        int direction = this.behavior.swipeDirection;
        if (direction == 0) {
            if (rtl != 0) {
                min = this.startLeft - child.getWidth();
                max = this.startLeft;
            } else {
                min = this.startLeft;
                max = child.getWidth() + min;
            }
        } else if (direction != 1) {
            min = this.startLeft - child.getWidth();
            max = child.getWidth() + this.startLeft;
        } else if (rtl != 0) {
            min = this.startLeft;
            max = child.getWidth() + min;
        } else {
            min = this.startLeft - child.getWidth();
            max = this.startLeft;
        }
        return Math.min(Math.max(min, left), max);
    }

    /**
     * Returning the current top keeps the view from moving vertically.
     */
    @Override
    public final int clampVertical(View child, int top) {
        return child.getTop();
    }

    @Override
    public final int horizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final void onCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.startLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // requestingDisallowInterceptTouchEvent is true only while the parent is told to stop
            // intercepting, and is false again right after.
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final void onDragStateChanged(int state) {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        swipeDismissBehavior.getClass();
    }

    /**
     * The view is opaque within alphaStartSwipeDistance*width of the start and transparent from
     * alphaEndSwipeDistance*width on, with a linear fade between. If those bounds are 20 and 120,
     * an offset of 70 gives alpha 0.5. The division runs only when the offset lies strictly
     * between the bounds, so equal bounds never divide by zero.
     */
    @Override
    public final void onPositionChanged(View view, int left, int top) {
        float fadeStart = view.getWidth() * this.behavior.alphaStartSwipeDistance;
        float fadeEnd = view.getWidth() * this.behavior.alphaEndSwipeDistance;
        float distance = Math.abs(left - this.startLeft);
        if (distance <= fadeStart) {
            view.setAlpha(1.0f);
        } else if (distance >= fadeEnd) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - fadeStart) / (fadeEnd - fadeStart))), 1.0f));
        }
    }

    @Override
    public final void onReleased(View view, float xVel, float yVel) {
        // Cleared first so the next touch can capture with any pointer.
        this.activePointerId = -1;
        int width = view.getWidth();
        boolean dismiss = true;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        int targetLeft;
        // Flung in an allowed direction or dragged past half the width: settle off-screen, else back to the start.
        settle: {
            if (xVel != 0.0f) {
                boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                int direction = swipeDismissBehavior.swipeDirection;
                // Any nonzero velocity dismisses when the direction is 2, whatever the drag
                // distance. With direction 0, only a positive velocity dismisses (negative in
                // RTL), and direction 1 needs the opposite sign. Any other direction, or a wrong
                // sign, settles back.
                if (direction != 2 && (direction == 0 ? isRtl ? !(xVel < 0.0f) : !(xVel > 0.0f)
                        : direction != 1 || (isRtl ? !(xVel > 0.0f) : !(xVel < 0.0f)))) {
                    targetLeft = this.startLeft;
                    dismiss = false;
                    break settle;
                }
            } else {
                int dragged = view.getLeft() - this.startLeft;
                float viewWidth = view.getWidth();
                swipeDismissBehavior.getClass();
                // Half the width, rounded. A width of 301 needs 151 pixels.
                int threshold = Math.round(viewWidth * 0.5f);
                if (Math.abs(dragged) < threshold) {
                    targetLeft = this.startLeft;
                    dismiss = false;
                    break settle;
                }
            }
            // A leftward fling goes one width left. Otherwise the side the view now sits on
            // decides, and a view exactly at the start goes right.
            if (!(xVel < 0.0f)) {
                int left = view.getLeft();
                int start = this.startLeft;
                if (left >= start) {
                    targetLeft = start + width;
                } else {
                    targetLeft = this.startLeft - width;
                }
            } else {
                targetLeft = this.startLeft - width;
            }
        }
        // The runnable is posted for the next animation frame only when settleCapturedViewAt
        // returns true. dismiss carries which outcome was chosen; a view already at its target is
        // dismissed at once.
        if (swipeDismissBehavior.viewDragHelper.settleCapturedViewAt(targetLeft, view.getTop())) {
            SettleRunnable settleRunnable = new SettleRunnable(swipeDismissBehavior, view, dismiss);
            view.postOnAnimation(settleRunnable);
        } else if (dismiss && swipeDismissBehavior.listener != null) {
            swipeDismissBehavior.listener.onDismiss(view);
        }
    }

    /**
     * Another pointer cannot take the view while one is active, and canSwipeDismissView must also accept it.
     */
    @Override
    public final boolean tryCapture(View view, int pointerId) {
        int currentPointer = this.activePointerId;
        return (currentPointer == -1 || currentPointer == pointerId) && this.behavior.canSwipeDismissView(view);
    }
}
