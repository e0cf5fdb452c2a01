// Stand-in for RecyclerView's ViewBoundsCheck.Callback.
package recycler;

import android.view.View;

public interface RecyclerHelper {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View child);

    int getChildEnd(View child);
}
