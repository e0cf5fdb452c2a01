package wirelessui;

import android.view.View;

/**
 * Views of activity_wireless (WirelessActivity), one field per view id; the activity fills them.
 */
public final class WirelessBinding {
    public View root;
    public View bottomFrame;
    public View middleFrame;
    public View infoPanel;
    public View resultImage;
    public View reportImage1;
    public View reportImage2;
    public View reportText1;
    public View reportText2;
    public View reportText3;
    public View timerText;
    public View subText;
}
