// Stand-in for AndroidX WindowInsetsCompat: wraps the platform WindowInsets.
package viewsupport;

import android.view.WindowInsets;

public final class WindowInsetsWrapper {
    public final WindowInsets impl;

    public WindowInsetsWrapper(WindowInsets impl) {
        this.impl = impl;
    }
}
