package insets;

import android.view.View;
import android.view.WindowInsets;
import android.widget.Toast;

import app.core.AppContext;

import androidx.activity.result.ActivityResultCallback;

import androidx.core.view.WindowInsetsCompat;

/**
 * The screens' small callbacks. Kind 2 takes the VPN permission result (true: refused); every
 * other kind pads its view by the system bars, so content laid out edge to edge stays clear of them.
 */
public final class InsetsListener implements androidx.core.view.OnApplyWindowInsetsListener, ActivityResultCallback {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        WindowInsets bars = insets.impl;
        view.setPadding(bars.getSystemWindowInsetLeft(), bars.getSystemWindowInsetTop(),
                bars.getSystemWindowInsetRight(), bars.getSystemWindowInsetBottom());
        return insets;
    }

    @Override
    public final void onResult(Object result) {
        if (Boolean.TRUE.equals(result)) {
            Toast.makeText(AppContext.getApp(), "VPN permission denied", Toast.LENGTH_SHORT).show();
        }
    }
}
