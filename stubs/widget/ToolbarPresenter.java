// Stand-in for AppCompat's ActionMenuPresenter: its menu, its callback and whether the overflow menu shows.
package widget;

import menu.MenuItemBase;
import menu.MenuPresenterCallback;

public class ToolbarPresenter {
    public MenuPresenterCallback callback;
    public MenuItemBase currentMenu;
    public boolean overflowShowing;

    public boolean isMenuShowing() {
        return overflowShowing;
    }
}
