/*
 * Holds the main screen's views in final fields that the constructor fills once, in parameter
 * order. Other code writes to them directly, as BindingUpdater does with timerText.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the main screen (layout activity_home), named after their ids.
 */
public final class MainBinding {
    public final ConstraintLayout root;
    public final FrameLayout bottomFrame;
    public final LinearLayout connectButton;
    public final FrameLayout middleFrame;
    public final TextView statusText;
    public final LinearLayout progressLayout;
    public final FrameLayout topFrame;
    public final TextView idleHint;
    public final TextView connectedLabel;
    public final View overlay;
    public final LinearLayout infoPanel;
    public final ImageView powerIcon;
    public final ImageView menuIcon;
    /**
     * BindingUpdater sets this text to whatever value its invoke receives, cast to CharSequence.
     */
    public final TextView timerText;

    /**
     * Arguments are positional and several share a type: four TextViews, three FrameLayouts, three
     * LinearLayouts and two ImageViews. Swapping two of the same type still compiles but binds the
     * wrong view.
     */
    public MainBinding(ConstraintLayout root, FrameLayout bottomFrame, LinearLayout connectButton, FrameLayout middleFrame,
            TextView statusText, LinearLayout progressLayout, FrameLayout topFrame, TextView idleHint, TextView connectedLabel,
            View overlay, LinearLayout infoPanel, ImageView powerIcon, ImageView menuIcon, TextView timerText) {
        this.root = root;
        this.bottomFrame = bottomFrame;
        this.connectButton = connectButton;
        this.middleFrame = middleFrame;
        this.statusText = statusText;
        this.progressLayout = progressLayout;
        this.topFrame = topFrame;
        this.idleHint = idleHint;
        this.connectedLabel = connectedLabel;
        this.overlay = overlay;
        this.infoPanel = infoPanel;
        this.powerIcon = powerIcon;
        this.menuIcon = menuIcon;
        this.timerText = timerText;
    }
}
