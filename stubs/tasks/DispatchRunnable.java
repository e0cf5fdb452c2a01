// Stand-in for AppCompat's cascading-menu hover task (kind 13): closes the menu opened after the hovered one.
package tasks;

import menu.MenuEntry;

public final class DispatchRunnable implements Runnable {
    private final MenuEntry next;

    public DispatchRunnable(Object owner, MenuEntry next, Object item, Object menu, int kind) {
        this.next = next;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
    }
}
