package listing;

import android.view.View;

/**
 * Views of activity_language (SomeListActivity), one field per view id.
 */
public final class ListBinding {
    public final View root;
    public final View browserControlsMobile;
    public final View rootActionBar;
    public final View sideMenu;

    public ListBinding(View root, View browserControlsMobile, View rootActionBar, View sideMenu) {
        this.root = root;
        this.browserControlsMobile = browserControlsMobile;
        this.rootActionBar = rootActionBar;
        this.sideMenu = sideMenu;
    }
}
