package layouts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of two layouts in one class, one field per view id; the last argument says which layout:
 * 4 is activity_main (AppConActivity), any other kind activity_wa_time (WaTimeActivity).
 */
public final class FragmentBinding {
    public final ConstraintLayout root;
    public View layoutHomeContainer;
    public View layoutItemsContainer;
    public View layoutMyItemsContainer;
    public View sideMenu;
    public View backButton;
    public View timeLabel;
    public View resultImage;
    public View subText;

    public FragmentBinding(ConstraintLayout root, View first, View second, View third, View fourth, int kind) {
        this.root = root;
        if (kind == 4) {
            this.layoutHomeContainer = first;
            this.layoutItemsContainer = second;
            this.layoutMyItemsContainer = third;
            this.sideMenu = fourth;
        } else {
            this.backButton = first;
            this.timeLabel = second;
            this.resultImage = third;
            this.subText = fourth;
        }
    }
}
