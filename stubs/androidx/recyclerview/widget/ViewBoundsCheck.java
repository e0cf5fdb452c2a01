// Stand-in for RecyclerView's ViewBoundsCheck: its Callback.
package androidx.recyclerview.widget;

import android.view.View;

public class ViewBoundsCheck {
    public static interface Callback {
        View getChildAt(int index);

        int getParentStart();

        int getParentEnd();

        int getChildStart(View child);

        int getChildEnd(View child);
    }
}
