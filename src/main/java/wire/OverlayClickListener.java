package wire;

import android.view.View;

/**
 * Set on the main screen's overlay so that, while "Connecting..." or "Disconnecting..." shows,
 * the overlay takes the clicks and the buttons under it get none.
 */
public final class OverlayClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // The click stops here: consuming it is the whole job.
        view.cancelPendingInputEvents();
    }
}
