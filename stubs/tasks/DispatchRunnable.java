// Stand-in for AppCompat's cascading-menu hover task (kind 13): closes the menu opened after the hovered one.
package tasks;

import menu.MenuEntry;

public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final MenuEntry next;
    public final Object item;
    public final Object menu;
    public final int kind;

    public DispatchRunnable(Object owner, MenuEntry next, Object item, Object menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
    }
}
