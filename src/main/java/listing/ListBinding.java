/*
 * Keeps the list screen's root and three child views in final fields that the constructor sets
 * once. Callers read them directly.
 */
package listing;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_language (SomeListActivity), one field per view id.
 */
public final class ListBinding {
    public final ConstraintLayout root;
    public final LinearLayout browserControlsMobile;
    public final FrameLayout rootActionBar;
    public final ImageView sideMenu;

    /**
     * Each parameter has a different view type, so a swapped argument fails to compile.
     */
    public ListBinding(ConstraintLayout root, LinearLayout browserControlsMobile, FrameLayout rootActionBar, ImageView sideMenu) {
        this.root = root;
        this.browserControlsMobile = browserControlsMobile;
        this.rootActionBar = rootActionBar;
        this.sideMenu = sideMenu;
    }
}
