/*
 * Plain mutable holders with no logic. Every field stays null until the activity assigns it, so
 * reading one earlier gives null.
 */
package wirelessui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_wireless (WirelessActivity), one field per view id; the activity fills them.
 */
public final class WirelessBinding {
    /**
     * The layout's top-level view, the one the activity shows as its content.
     */
    public ConstraintLayout root;
    public FrameLayout bottomFrame;
    public FrameLayout middleFrame;
    public LinearLayout infoPanel;
    public ImageView resultImage;
    public ImageView reportImage1;
    public ImageView reportImage2;
    public TextView reportText1;
    public TextView reportText2;
    public TextView reportText3;
    public TextView timerText;
    public TextView subText;
}
