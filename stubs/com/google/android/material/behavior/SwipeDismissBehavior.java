// Stand-in for Material's SwipeDismissBehavior: its drag helper, dismiss listener, swipe direction (0 start-to-end, 1 end-to-start, 2 any) and fade fractions.
package com.google.android.material.behavior;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class SwipeDismissBehavior {
    public ViewDragHelper viewDragHelper;
    public OnDismissListener listener;
    public boolean requestingDisallowInterceptTouchEvent;
    public int swipeDirection = 2;
    public float alphaStartSwipeDistance = 0.0f;
    public float alphaEndSwipeDistance = 0.5f;

    /** Whether view may be swiped; the library's default lets any view be. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
