package app.offset;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.WindowInsets;

public final class ViewOffsetHelper implements OnApplyWindowInsetsListener {

    public final View view;

    public int layoutLeft;

    public int layoutTop;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /**
     * As an insets listener the two layout fields hold the view's base height (a negative one
     * leaves the height alone) and its base top padding; the top inset is added to both.
     */
    public ViewOffsetHelper(View view, int height, int paddingTop) {
        this.view = view;
        this.layoutTop = height;
        this.layoutLeft = paddingTop;
    }

    @Override
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsets) {
        int topInset = windowInsets.impl.getInsets(WindowInsets.Type.systemBars()).top;
        View target = this.view;
        int height = this.layoutTop;
        if (height >= 0) {
            target.getLayoutParams().height = height + topInset;
            target.setLayoutParams(target.getLayoutParams());
        }
        target.setPadding(target.getPaddingLeft(), this.layoutLeft + topInset, target.getPaddingRight(), target.getPaddingBottom());
        return windowInsets;
    }
}
