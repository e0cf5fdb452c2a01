// Stand-in for RecyclerView: its LayoutManager over the RecyclerView (height, padding and children) and its LayoutParams (margins plus the item decoration insets).
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView {
    public static class LayoutManager {
        public final ViewGroup recyclerView;
        public final int height;

        public LayoutManager(ViewGroup recyclerView) {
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

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public final Rect decorInsets = new Rect();

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
