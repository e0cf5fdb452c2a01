package ui;

import android.view.View;

import app.wire.main.WireBaseActivity;

/**
 * Click on a screen's frame; kind 2 is the server list's action bar, which goes back as its back
 * icon does.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final WireBaseActivity activity;
    public final int kind;

    public ScreenClickListener(WireBaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.goToMain();
    }
}
