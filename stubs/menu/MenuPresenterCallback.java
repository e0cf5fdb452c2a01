// Stand-in for AppCompat's MenuPresenter.Callback.
package menu;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuItemBase menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuItemBase subMenu);
}
