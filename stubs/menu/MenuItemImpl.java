// Stand-in for AppCompat's SubMenuBuilder: a submenu of parentMenu opened from menuItem.
package menu;

import android.view.MenuItem;

public class MenuItemImpl extends MenuItemBase {
    public final MenuItemBase parentMenu;
    public final MenuItem menuItem;

    public MenuItemImpl(MenuItemBase parentMenu, MenuItem menuItem) {
        this.parentMenu = parentMenu;
        this.menuItem = menuItem;
    }

    @Override
    public MenuItemBase getRoot() {
        return parentMenu.getRoot();
    }
}
