// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo: one open menu of the cascade.
package androidx.appcompat.view.menu;


public final class CascadingMenuInfo {
    public final MenuBuilder menu;

    public CascadingMenuInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
