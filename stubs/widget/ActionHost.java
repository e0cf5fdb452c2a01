// Stand-in for AppCompat's MenuItemHoverListener.
package widget;

import menu.MenuArgs;
import menu.MenuItemBase;

public interface ActionHost {
    void onItemHoverEnter(MenuItemBase menu, MenuArgs item);

    void onItemHoverExit(MenuItemBase menu, MenuArgs item);
}
