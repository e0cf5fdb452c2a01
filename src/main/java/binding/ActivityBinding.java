package binding;

import android.view.View;

/**
 * Views of activity_wa_test (WaTestActivity), one field per view id.
 */
public final class ActivityBinding {
    public final View root;
    public final View bottomFrame;
    public final View backButton;
    public final View resultText1;
    public final View resultText2;
    public final View resultText3;
    public final View resultText4;
    public final View resultImage;

    public ActivityBinding(View root, View bottomFrame, View backButton, View resultText1, View resultText2,
            View resultText3, View resultText4, View resultImage) {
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
