// Stand-in for Material's SwipeDismissBehavior: its drag helper (a), dismiss listener (b), direction (d: 0 start-to-end, 1 end-to-start, 2 any) and fade fractions (e, f).
package com.google.android.material.behavior;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class SwipeDismissBehavior {
    public ViewDragHelper a;
    public OnDismissListener b;
    public boolean c;
    public int d = 2;
    public float e = 0.0f;
    public float f = 0.5f;

    /** Whether view may be swiped; the library's default lets any view be. */
    public boolean r(View view) {
        return true;
    }

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
