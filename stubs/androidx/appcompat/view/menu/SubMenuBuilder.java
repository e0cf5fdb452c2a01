// Stand-in for AppCompat's SubMenuBuilder: a submenu of parentMenu opened from menuItem.
package androidx.appcompat.view.menu;


import android.view.MenuItem;

public class SubMenuBuilder extends MenuBuilder {
    public final MenuBuilder parentMenu;
    public final MenuItem menuItem;

    public SubMenuBuilder(MenuBuilder parentMenu, MenuItem menuItem) {
        this.parentMenu = parentMenu;
        this.menuItem = menuItem;
    }

    @Override
    public MenuBuilder getRoot() {
        return parentMenu.getRoot();
    }
}
