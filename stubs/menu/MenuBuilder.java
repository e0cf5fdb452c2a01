// Stand-in for AppCompat's CascadingMenuPopup: its open menus and the main-thread handler of its hover tasks.
package menu;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public class MenuBuilder {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<MenuEntry> entries = new ArrayList<>();
}
