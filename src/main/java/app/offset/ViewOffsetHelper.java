package app.offset;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.WindowInsets;

public final class ViewOffsetHelper implements OnApplyWindowInsetsListener {

    public final View view;

    public int offsetLeft;

    public int offsetTop;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public ViewOffsetHelper(View view, int height, int paddingTop) {
        this.view = view;
        this.offsetTop = height;
        this.offsetLeft = paddingTop;
    }

    @Override
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsets) {
        int topInset = windowInsets.impl.getInsets(WindowInsets.Type.systemBars()).top;
        View target = this.view;
        int height = this.offsetTop;
        if (height >= 0) {
            target.getLayoutParams().height = height + topInset;
            target.setLayoutParams(target.getLayoutParams());
        }
        target.setPadding(target.getPaddingLeft(), this.offsetLeft + topInset, target.getPaddingRight(), target.getPaddingBottom());
        return windowInsets;
    }
}
