package app.offset;

import viewsupport.InsetsListener;
import viewsupport.WindowInsetsWrapper;

import android.view.View;
import android.view.WindowInsets;

public final class ViewOffsetHelper implements InsetsListener {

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
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper windowInsets) {
        int topInset = windowInsets.impl.getInsets(WindowInsets.Type.systemBars()).top;
        View view2 = this.view;
        int height = this.offsetTop;
        if (height >= 0) {
            view2.getLayoutParams().height = height + topInset;
            view2.setLayoutParams(view2.getLayoutParams());
        }
        view2.setPadding(view2.getPaddingLeft(), this.offsetLeft + topInset, view2.getPaddingRight(), view2.getPaddingBottom());
        return windowInsets;
    }
}
