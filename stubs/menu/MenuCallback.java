// Stand-in for AppCompat's MenuBuilder.Callback.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuItemBase menu, MenuItem item);

    void onMenuModeChange(MenuItemBase menu);
}
