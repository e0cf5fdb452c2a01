// Stand-in for AppCompat's MenuBuilder.Callback.
package androidx.appcompat.view.menu;



import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void onMenuModeChange(MenuBuilder menu);
}
