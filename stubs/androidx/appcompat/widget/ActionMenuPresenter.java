// Stand-in for AppCompat's ActionMenuPresenter: its menu, its callback and whether the overflow menu shows.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenterCallback;

public class ActionMenuPresenter {
    public MenuPresenterCallback callback;
    public MenuBuilder currentMenu;
    public boolean overflowShowing;

    public boolean isMenuShowing() {
        return overflowShowing;
    }
}
