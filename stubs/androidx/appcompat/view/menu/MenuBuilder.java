// Stand-in for AppCompat's MenuBuilder: a menu that tells its presenters when it closes.
package androidx.appcompat.view.menu;



import java.util.ArrayList;

public class MenuBuilder {
    public final ArrayList<MenuPresenterCallback> presenters = new ArrayList<>();
    private boolean closing;

    public MenuBuilder getRoot() {
        return this;
    }

    /** Tells each presenter that the menu closed; a close that comes back in meanwhile is ignored. */
    public void close(boolean allMenusAreClosing) {
        if (closing) {
            return;
        }
        closing = true;
        for (MenuPresenterCallback presenter : presenters) {
            presenter.onCloseMenu(this, allMenusAreClosing);
        }
        closing = false;
    }
}
