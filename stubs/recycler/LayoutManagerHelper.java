// Stand-in for RecyclerView.LayoutManager over its RecyclerView: height, padding and children.
package recycler;

import android.view.View;
import android.view.ViewGroup;

public class LayoutManagerHelper {
    public final ViewGroup recyclerView;
    public final int height;

    public LayoutManagerHelper(ViewGroup recyclerView) {
        this.recyclerView = recyclerView;
        this.height = recyclerView.getHeight();
    }

    public int getPaddingTop() {
        return recyclerView.getPaddingTop();
    }

    public int getPaddingBottom() {
        return recyclerView.getPaddingBottom();
    }

    public View getChildAt(int index) {
        return recyclerView.getChildAt(index);
    }
}
