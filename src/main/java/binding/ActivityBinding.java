/*
 * Holds the views of one WaTestActivity layout, set once through the constructor. Every field is
 * final, so a binding keeps the same views for its whole life. root is the layout's top
 * ConstraintLayout, and the other fields are views inside it.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_wa_test (WaTestActivity), one field per view id.
 */
public final class ActivityBinding {
    public final ConstraintLayout root;
    public final FrameLayout bottomFrame;
    public final FrameLayout backButton;
    public final TextView resultText1;
    public final TextView resultText2;
    public final TextView resultText3;
    public final TextView resultText4;
    public final ImageView resultImage;

    /**
     * The arguments come in the same order as the fields, and each is stored exactly as given,
     * with no null check.
     */
    public ActivityBinding(ConstraintLayout root, FrameLayout bottomFrame, FrameLayout backButton, TextView resultText1, TextView resultText2,
            TextView resultText3, TextView resultText4, ImageView resultImage) {
        this.root = root;
        this.bottomFrame = bottomFrame;
        this.backButton = backButton;
        this.resultText1 = resultText1;
        this.resultText2 = resultText2;
        this.resultText3 = resultText3;
        this.resultText4 = resultText4;
        this.resultImage = resultImage;
    }
}
