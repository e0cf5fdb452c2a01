// Stand-in for AppCompat's cascading-menu hover task (kind 13): closes the menu opened after the hovered one.
package tasks;

import androidx.appcompat.view.menu.CascadingMenuInfo;

public final class DispatchRunnable implements Runnable {
    private final CascadingMenuInfo next;

    public DispatchRunnable(Object owner, CascadingMenuInfo next, Object item, Object menu, int kind) {
        this.next = next;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
    }
}
