// Stand-in for AndroidX OnApplyWindowInsetsListener: applies window insets to a view.
package androidx.core.view;


import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets);
}
