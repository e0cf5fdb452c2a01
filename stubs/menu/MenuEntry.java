// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo: one open menu of the cascade.
package menu;

public final class MenuEntry {
    public final MenuItemBase menu;

    public MenuEntry(MenuItemBase menu) {
        this.menu = menu;
    }
}
