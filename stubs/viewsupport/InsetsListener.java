// Stand-in for AndroidX OnApplyWindowInsetsListener: applies window insets to a view.
package viewsupport;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
