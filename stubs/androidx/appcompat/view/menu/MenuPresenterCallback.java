// Stand-in for AppCompat's MenuPresenter.Callback.
package androidx.appcompat.view.menu;


public interface MenuPresenterCallback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);
}
