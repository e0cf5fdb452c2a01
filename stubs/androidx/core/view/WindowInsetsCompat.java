// Stand-in for AndroidX WindowInsetsCompat: wraps the platform WindowInsets.
package androidx.core.view;

import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public final WindowInsets impl;

    public WindowInsetsCompat(WindowInsets impl) {
        this.impl = impl;
    }
}
